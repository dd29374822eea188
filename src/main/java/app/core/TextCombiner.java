/*
 * Contract for merging two strings into one string; how they merge is left to implementations.
 */
package app.core;

public interface TextCombiner {
    String combine(String text1, String text2);
}
