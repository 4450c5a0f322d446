/*
 * Appends the decimal form of value to text: "a" and 7 give "a7".
 */
package text;

/**
 * String concatenation helpers.
 */
public class StringConcat {
    public static String concat(String text, int value) {
        return text + value;
    }
}
