/*
 * Moves raw byte arrays out of an org.json tree and back in. encodeBinary builds a new tree in
 * which each byte[] becomes a placeholder object numbered by its position in the caller's list.
 * decodeBinary walks a tree in place and swaps each placeholder for the array at that index. On a
 * JSONException, the failing level logs a warning and returns null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility methods for Json-encoded strings with Binary Messages
 *
 */
public final class JsonBinaryUtils {

    public static final Logger logger = Logger.getLogger(JsonBinaryUtils.class.getName());

    /**
     * Replaces all byte[] in the data with placeholders and store them into binary.
     *
     * @param data   the packet data
     * @param binary this binary receives extracted byte[]
     * @return deconstructed packet data
     */
    public static Object encodeBinary(Object data, ArrayList<byte[]> binary) {
        // Encoding a null node yields null.
        if (data == null) return null;
        if (data instanceof byte[]) {
            JSONObject placeholder = new JSONObject();
            try {
                // The placeholder number is the list size before the add below, so it equals the
                // index the array is about to take. For example, the first byte[] becomes num 0,
                // the second num 1. Swapping the put and the add would shift every index by one.
                placeholder.put("_placeholder", true);
                placeholder.put("num", binary.size());
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                return null;
            }
            binary.add((byte[])data);
            return placeholder;
        } else if (data instanceof JSONArray) {
            // Arrays and objects are rebuilt into new containers rather than edited, so encoding
            // leaves the input tree unchanged.
            final JSONArray newArray = new JSONArray();
            final JSONArray array = (JSONArray) data;
            final int length = array.length();
            for (int i = 0; i < length; i++) {
                try {
                    newArray.put(i, encodeBinary(array.get(i), binary));
                } catch (JSONException e) {
                  logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                  return null;
                }
            }
            return newArray;
        } else if (data instanceof JSONObject) {
            final JSONObject newJson = new JSONObject();
            final JSONObject json = (JSONObject) data;
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                final String key = (String) it.next();
                try {
                  newJson.put(key, encodeBinary(json.get(key), binary));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return newJson;
        } else {
            // Strings, numbers, booleans and other values pass through as they are.
            return data;
        }
    }

    /**
     * Replaces all placeholders in the data with specified byte[].
     *
     * @param data           the packet data
     * @param binary         this binary replaces placeholders
     * @return reconstructed packet data
     */
    public static Object decodeBinary(Object data, byte[][] binary) {
        if (data instanceof JSONArray) {
            final JSONArray array = (JSONArray) data;
            final int length = array.length();
            for (int i = 0; i < length; i++) {
                try {
                  // Unlike encoding, decoding replaces elements inside the given array itself and
                  // returns that same array.
                  array.put(i, decodeBinary(array.get(i), binary));
                } catch (JSONException e) {
                  logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                  return null;
                }
            }
            return array;
        } else if (data instanceof JSONObject) {
            final JSONObject json = (JSONObject) data;
            // A missing _placeholder reads as false, so plain objects are recursed into. A
            // placeholder with no num reads -1, and one whose num is outside the array bounds also
            // resolves to null. A valid num returns the byte[] itself.
            if (json.optBoolean("_placeholder")) {
                final int num = json.optInt("num", -1);
                return num >= 0 && num < binary.length ? binary[num] : null;
            } else {
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    final String key = (String) it.next();
                    try {
                        // Each value is replaced under its existing key, so the given object is
                        // changed in place and then returned.
                        json.put(key, decodeBinary(json.get(key), binary));
                    } catch (JSONException e) {
                        logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                        return null;
                    }
                }
                return json;
            }
        } else {
            return data;
        }
    }
}
