/*
 * Reflects over each nested class of R and checks every static int field in it. Each id must have
 * 0x7f as its top byte. All ids of one nested class must share one type byte that no other class
 * uses. No id may repeat within its class.
 */
package com.daltarex.merpcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void everyIdIsInItsTypesOwnRangeAndUniqueWithinIt() throws IllegalAccessException {
        Map<Integer, String> typeOfByte = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            Set<Integer> seen = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // Instance fields and non-int fields, including int[] fields, are skipped.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                    continue;
                }
                // A null receiver works because the field is static.
                int id = field.getInt(null);
                String name = "R." + type.getSimpleName() + "." + field.getName();
                assertEquals(name + " lies outside the app's package space", 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, so 0x7f020005 gives 0x02.
                int thisByte = (id >>> 16) & 0xff;
                // The first id of each class fixes its type byte and claims it in typeOfByte,
                // where put returns any class that claimed it earlier.
                if (typeByte == null) {
                    typeByte = thisByte;
                    String other = typeOfByte.put(typeByte, type.getSimpleName());
                    assertTrue(name + " shares its type byte with R." + other, other == null);
                }
                assertEquals(name + " lies outside its type's range", (int) typeByte, thisByte);
                // Set.add returns false when the id was already seen.
                assertTrue(name + " repeats another id of its type", seen.add(id));
            }
        }
    }
}
