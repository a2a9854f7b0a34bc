/*
 * Robolectric test that loads the app's resources and checks that they resolve: the label, every
 * generated id in three R classes, and a few named resources.
 */
package com.bralalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyIdOfTheThreeBuildsNamesAndLoadsItsResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        assertEquals("Bralalin", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());

        // For each nested class of each R (such as R.string) and each of its public fields, the
        // field's int id must map back to an entry with the field's name and a type with that
        // nested class's simple name.
        for (Class<?> r : new Class<?>[] {R.class, com.bralalin.beta.R.class, com.bralalin.free.R.class}) {
            for (Class<?> kind : r.getClasses()) {
                for (Field id : kind.getFields()) {
                    assertEquals(id.getName(), resources.getResourceEntryName(id.getInt(null)));
                    assertEquals(kind.getSimpleName(), resources.getResourceTypeName(id.getInt(null)));
                }
            }
        }

        assertEquals("Bralalin", context.getString(R.string.launcher_name));
        assertNotNull(context.getDrawable(R.drawable.screen));
        XmlResourceParser config = resources.getXml(R.xml.config);
        // Skips events until the first start tag, so getName below reads the root element's name.
        while (config.next() != XmlResourceParser.START_TAG) {
        }
        assertEquals("widget", config.getName());
        // The expected integer is fixed here and must change together with the resource.
        assertEquals(4030500, resources.getInteger(R.integer.google_play_services_version));
    }
}
