/*
 * Robolectric tests that walk every public field of the R.drawable and R.raw classes by reflection
 * and check that each id maps back to a resource of the same name and can be loaded. The name
 * helper checks that mapping and returns the field name, which then serves as the failure message.
 */
package com.quavavik.theForgottenRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	private String name(Field field, String type) throws Exception {
		int id = field.getInt(null);
		// For a field door in R.drawable, the expected name is
		// com.quavavik.theForgottenRoom:drawable/door.
		assertEquals(R.class.getPackage().getName() + ":" + type + "/" + field.getName(), resources.getResourceName(id));
		return field.getName();
	}

	@Test
	public void everyDrawableIdGivesTheImageOfItsName() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(name(field, "drawable"), resources.getDrawable(field.getInt(null), null));
		}
	}

	@Test
	public void everyRawIdOpensTheFileOfItsName() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			try (InputStream in = resources.openRawResource(field.getInt(null))) {
				// read() returns -1 at end of stream, so an empty raw file fails this check.
				assertTrue(name(field, "raw"), in.read() >= 0);
			}
		}
	}
}
