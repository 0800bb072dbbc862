/*
 * parseObject builds the bean through its no-argument constructor, made accessible, then walks its
 * fields and those of its superclasses and converts each JSON value to the field's declared type
 * with convert; nested beans, lists and maps recurse through convert and parseObject. toJSONString
 * goes the other way through toJson. Any exception while parsing makes parseObject return null,
 * while toJson quietly drops a field or entry it cannot write.
 */
package com.elvenor.advlib.__remote__.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns beans into JSON and back by their fields: every field that is neither static nor
 * transient, under its own name. A value that is already a java Map or List is taken as it is.
 */
public class JSONPaser {

    public static String toJSONString(Object object) {
        // String.valueOf gives "null" for a null object.
        return String.valueOf(toJson(object));
    }

    public static <T> T parseObject(JSONObject json, Class<T> clazz) {
        try {
            // A class without a no-argument constructor fails here and parseObject returns null.
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field field : fields(clazz)) {
                // A key missing from the JSON leaves the field at its constructor value.
                if (json.has(field.getName())) {
                    Object value = convert(json.opt(field.getName()), field.getType(), field.getGenericType());
                    // A null is not set into a primitive field, so e.g. "count": null leaves an
                    // int field at 0.
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(object, value);
                    }
                }
            }
            return object;
        } catch (Exception e) {
            LogMan.e("JSONPaser", "parseObject " + clazz.getName() + ": " + e);
            return null;
        }
    }

    public static <T> List<T> parseObjectList(JSONArray array, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                // Items that are not objects are skipped, e.g. [{...}, 3, {...}] gives two
                // entries; an object that fails to parse adds a null entry.
                list.add(parseObject(json, clazz));
            }
        }
        return list;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Subclass fields come first, then each superclass up to Object, so e.g. SpannableTips
        // gets TipBean's fields.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields, such as an inner class's outer reference, are left out.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object toJson(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        // E.g. a SpannableString or StringBuilder is written as plain text, without spans.
        if (value instanceof CharSequence || value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become strings, e.g. Integer 5 becomes "5"; convert turns them back when
                // the map's key type is Integer.
                put(json, String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return json;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        JSONObject json = new JSONObject();
        for (Field field : fields(value.getClass())) {
            try {
                put(json, field.getName(), toJson(field.get(value)));
            } catch (IllegalAccessException ignored) {
            }
        }
        return json;
    }

    private static void put(JSONObject json, String name, Object value) {
        try {
            // putOpt writes nothing when the value is null, and a value JSONObject rejects, such
            // as NaN, is dropped by the catch.
            json.putOpt(name, value);
        } catch (Exception ignored) {
        }
    }

    private static Object convert(Object value, Class<?> type, Type genericType) {
        // JSONObject.NULL is read as null, like a missing value.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        // A value that already fits is used as it is, e.g. a String into a CharSequence field;
        // JSON objects and arrays are excluded so that they get rebuilt below.
        if (type.isInstance(value) && !(value instanceof JSONObject) && !(value instanceof JSONArray)) {
            return value;
        }
        if (type == int.class || type == Integer.class) {
            // Numbers are narrowed, e.g. 2.9 into an int gives 2; text is parsed, e.g. "7" gives
            // 7, and text that is not a number throws, making the whole parse return null.
            return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
        }
        if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString());
        }
        if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(value.toString());
        }
        if (type == float.class || type == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.valueOf(value.toString());
        }
        if (type == boolean.class || type == Boolean.class) {
            // Only the text "true", in any case, gives true; e.g. 1 gives false.
            return Boolean.valueOf(value.toString());
        }
        // For String and its supertypes, such as CharSequence, a value of another kind becomes its
        // text, e.g. 12 becomes "12".
        if (type.isAssignableFrom(String.class)) {
            return value.toString();
        }
        // Type arguments come from the field's generic type; a raw List or Map has none and uses
        // the fallbacks below.
        Type[] itemTypes = genericType instanceof ParameterizedType
                ? ((ParameterizedType) genericType).getActualTypeArguments() : new Type[0];
        if (List.class.isAssignableFrom(type) && value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            // E.g. List<TipBean> parses each item as a TipBean, while a raw List converts its
            // items as Object.
            Type itemType = itemTypes.length > 0 ? itemTypes[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.opt(i), rawType(itemType), itemType));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(type) && value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            // Keys and values are converted to the map's type arguments, e.g. Map<Integer, String>
            // turns the key "4" into 4.
            Type keyType = itemTypes.length > 1 ? itemTypes[0] : String.class;
            Type valueType = itemTypes.length > 1 ? itemTypes[1] : Object.class;
            Map<Object, Object> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(convert(key, rawType(keyType), keyType), convert(json.opt(key), rawType(valueType), valueType));
            }
            return map;
        }
        if (value instanceof JSONObject) {
            return parseObject((JSONObject) value, type);
        }
        // Anything else, e.g. an array into a non-List field, gives null, which a primitive field
        // ignores.
        return null;
    }

    private static Class<?> rawType(Type type) {
        // A plain class is returned as it is, and a parameterized type gives its raw class;
        // wildcards and type variables fall back to Object.
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }
}
