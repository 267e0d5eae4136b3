/*
 * Prints four generated resource ids, each after its label, as hexadecimal.
 */
import com.daltarex.merpcs.R;

public class ShowIds {
    public static void main(String[] args) {
        show("layout main", R.layout.main);
        show("string app_name", R.string.app_name);
        show("id Save", R.id.Save);
        show("menu mainmenu", R.menu.mainmenu);
    }

    private static void show(String name, int id) {
        // %08x pads with leading zeros so every id prints as eight hex digits.
        System.out.printf("%s 0x%08x%n", name, id);
    }
}
