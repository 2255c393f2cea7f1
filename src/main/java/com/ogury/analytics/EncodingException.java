/*
 * Checked exception with no message or cause; callers must catch or declare it.
 */
package com.ogury.analytics;

public class EncodingException extends Exception {
}
