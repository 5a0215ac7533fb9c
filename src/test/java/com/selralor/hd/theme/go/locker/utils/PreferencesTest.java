/*
 * Checks that a value set through one Preferences instance is read back by another made from the
 * same context.
 */
package com.selralor.hd.theme.go.locker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void storedResponseIsReadBackByANewPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        // Before anything is stored, getApiResponse returns null.
        assertNull(new Preferences(context).getApiResponse());
        new Preferences(context).setApiResponse("[]");
        assertEquals("[]", new Preferences(context).getApiResponse());
    }
}
