/*
 * Redirects standard output into a buffer while Test.main runs without arguments, then checks the
 * buffer holds one long hex string with fixed ends.
 */
package com.lannolio.movie.utils;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class TestEntryPointTest {

    /** AesUtil decrypts nothing, so the command prints its payload as given. */
    @org.junit.Test
    public void printsThePayloadAsGiven() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Test.main(new String[0]);
        } finally {
            // Restored in finally, so later tests print normally even when main throws.
            System.setOut(out);
        }
        assertTrue(printed.toString().matches("6cab6feb4e15[0-9a-f]{1500,}5f30c"));
    }
}
