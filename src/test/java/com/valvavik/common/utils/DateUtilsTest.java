/*
 * Checks DateUtils' pattern conversion and its reading of today's date.
 */
package com.valvavik.common.utils;

import org.junit.jupiter.api.Test;

import java.time.LocalDate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DateUtilsTest {

    @Test
    void convertFormatRewritesDate() {
        assertEquals("16.12.2026", DateUtils.convertFormat("2026-12-16", "yyyy-MM-dd", "dd.MM.yyyy"));
    }

    @Test
    void convertFormatGivesNullOnMismatch() {
        // Text that does not match the input pattern gives null, not an exception.
        assertNull(DateUtils.convertFormat("16/12/2026", "yyyy-MM-dd", "dd.MM.yyyy"));
    }

    @Test
    void nowDateIsToday() {
        assertEquals(LocalDate.now().toString(), DateUtils.getNowDate("yyyy-MM-dd"));
        // The no-argument form puts the ISO date first, then a space and an opening parenthesis.
        assertTrue(DateUtils.getNowDate().startsWith(LocalDate.now() + " ("));
    }
}
