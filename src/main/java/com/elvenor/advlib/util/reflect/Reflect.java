package com.elvenor.advlib.util.reflect;

import java.lang.reflect.Field;

/**
 * Reads fields of any object, private ones too, along a path: on(o).field("a").get("b").
 * A field that is missing, or a step on null, throws.
 */
public class Reflect {
    private final Object object;

    private Reflect(Object object) {
        this.object = object;
    }

    public static Reflect on(Object object) {
        return new Reflect(object);
    }

    public Reflect field(String name) {
        return on(get(name));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        if (object == null) {
            throw new IllegalStateException("no object to read " + name + " from");
        }
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name + " in " + object.getClass().getName());
    }
}
