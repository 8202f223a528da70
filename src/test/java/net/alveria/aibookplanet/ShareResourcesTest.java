/*
 * Checks the resource table loaded for the app against this package's R class and
 * com.dordevio.grow's R class. Every generated id must resolve back to its own type and entry
 * name, and every string must hold real text. Lookup by name must find known strings and drawables
 * and return 0 for unknown names.
 */
package net.alveria.aibookplanet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share screens' resources, as the packaged app holds them. */
@RunWith(RobolectricTestRunner.class)
public class ShareResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdOfBothRClassesResolvesToItsOwnTypeAndName() throws Exception {
        int count = 0;
        // Each nested class of an R class is one resource type, and its public static int fields
        // are the ids, read with getInt(null).
        for (Class<?> r : new Class<?>[] {R.class, com.dordevio.grow.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    String where = r.getName() + "." + type.getSimpleName() + "." + field.getName();
                    // A field in R.string that points at a drawable id fails here, labelled with
                    // its full path.
                    assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(where, field.getName(), res.getResourceEntryName(id));
                    if (type.getSimpleName().equals("string")) {
                        String text = res.getString(id);
                        // A string that is empty, or that equals its own entry name, counts as
                        // unfilled.
                        assertFalse(where, text.isEmpty() || text.equals(field.getName()));
                    }
                    count++;
                }
            }
        }
        // Pins the total across both R classes, so adding or removing any resource in either one
        // changes it.
        assertEquals(278, count);
    }

    @Test
    public void lookUpByNameFindsStringsAndDrawablesAndNothingElse() {
        String pkg = context.getPackageName();
        int share = res.getIdentifier("ssdk_oks_share", "string", pkg);
        assertEquals(R.string.ssdk_oks_share, share);
        assertEquals("Share", res.getString(share));

        int logo = res.getIdentifier("ssdk_logo", "drawable", pkg);
        assertEquals(R.drawable.ssdk_logo, logo);
        assertTrue(context.getDrawable(logo) instanceof BitmapDrawable);

        int cell = res.getIdentifier("ssdk_oks_classic_platfrom_cell_back_sel", "drawable", pkg);
        assertEquals(R.drawable.ssdk_oks_classic_platfrom_cell_back_sel, cell);
        // The cast fails unless the entry resolves to a ColorDrawable, and a color of 0 would be
        // fully transparent.
        assertNotEquals(0, ((ColorDrawable) context.getDrawable(cell)).getColor());

        // getIdentifier gives 0 for a missing entry, whatever the type.
        assertEquals(0, res.getIdentifier("ssdk_no_such_platform", "string", pkg));
        assertEquals(0, res.getIdentifier("ssdk_no_such_platform", "drawable", pkg));
    }
}
