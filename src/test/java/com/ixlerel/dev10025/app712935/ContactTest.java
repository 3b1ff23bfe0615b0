/*
 * Robolectric tests of the Contact_1588280308_933622aaad screen against its built-in example data.
 * They check which rows show, what Intent each row's click starts, which toast appears when no app
 * handles one, and the ACTION_INSERT intent behind the add_contact menu item. Every test gets a
 * new activity from the field initialiser, launched with the intent from FromDashboard.tap and
 * taken through setup.
 */
package com.ixlerel.dev10025.app712935;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Intents.Insert;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * JUnit makes a new test instance for each method, so each test starts from a freshly created
     * activity.
     */
    private final Contact_1588280308_933622aaad contact =
            Robolectric.buildActivity(Contact_1588280308_933622aaad.class,
                    FromDashboard.tap(Contact_1588280308_933622aaad.class)).setup().get();

    /**
     * Returns VISIBLE, INVISIBLE or GONE; throws NullPointerException if the layout has no view
     * with that id.
     */
    private int visibility(int id) {
        return contact.findViewById(id).getVisibility();
    }

    @Test
    public void showsRowsForNonEmptyStringsOnly() {
        assertEquals("Example Company", ((TextView) contact.findViewById(R.id.title)).getText().toString());
        // Phone rows appear only for numbers that are set, and the visible rows keep their own
        // slots: 1, 3 and 4.
        assertEquals(View.VISIBLE, visibility(R.id.phone1Layout));
        assertEquals(View.GONE, visibility(R.id.phone2Layout)); // phone 2 is empty
        assertEquals(View.VISIBLE, visibility(R.id.phone3Layout));
        assertEquals(View.VISIBLE, visibility(R.id.phone4Layout));
        assertEquals("+1 555 0102", ((TextView) contact.findViewById(R.id.phone3)).getText().toString());
        assertEquals("Mobile", ((TextView) contact.findViewById(R.id.phone3Label)).getText().toString());
        // only the first phone row shows its icon
        assertEquals(View.VISIBLE, visibility(R.id.phone1Icon));
        assertEquals(View.GONE, visibility(R.id.phone3Icon));
        // All four sections have data in the example, so their rows and separators must all be
        // shown.
        for (int id : new int[]{R.id.emailLayout, R.id.websiteLayout, R.id.addressLayout, R.id.description,
                R.id.phoneSeparator, R.id.emailSeparator, R.id.websiteSeparator, R.id.descriptionSeparator}) {
            assertEquals(View.VISIBLE, visibility(id));
        }
        // The address keeps its line break as stored.
        assertEquals("100 Example Street\nSpringfield",
                ((TextView) contact.findViewById(R.id.addressText)).getText().toString());
        // Compares a new filter with the icon's by equals, so both the colour and the SRC_IN mode
        // must match.
        assertEquals("icons take the toolbar colour",
                new PorterDuffColorFilter(contact.getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_IN),
                ((ImageView) contact.findViewById(R.id.emailIcon)).getColorFilter());
    }

    @Test
    public void rowsDialMailBrowseAndMap() {
        // Without checkActivities, Robolectric records started intents instead of resolving them,
        // and getNextStartedActivity returns them in the order they were started.
        contact.findViewById(R.id.phone3Layout).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart decodes, so the spaces in "+1 555 0102" compare as written.
        assertEquals("+1 555 0102", dial.getData().getSchemeSpecificPart());

        contact.findViewById(R.id.emailLayout).performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@example.org", mail.getData().getSchemeSpecificPart());

        contact.findViewById(R.id.websiteLayout).performClick();
        // The data string must match exactly, trailing slash included.
        assertEquals("https://example.org/", shadowOf(contact).getNextStartedActivity().getDataString());

        contact.findViewById(R.id.addressLayout).performClick();
        Intent map = shadowOf(contact).getNextStartedActivity();
        // Uri.decode reverses the encoding, so the expectation is the raw query: the contact's
        // coordinates, labelled with its title.
        assertEquals("geo:0,0?q=40.7128,-74.0060(Example Company)", Uri.decode(map.getDataString()));
    }

    @Test
    public void rowsWithoutAppShowToasts() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent; nothing is registered, so every row takes its failure path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        contact.findViewById(R.id.phone1Layout).performClick();
        // ShadowToast keeps the latest toast, so each assertion reads the toast from the click
        // just before it; each row has its own message.
        assertEquals(contact.getString(R.string.dialer_not_available), ShadowToast.getTextOfLatestToast());
        contact.findViewById(R.id.websiteLayout).performClick();
        assertEquals(contact.getString(R.string.no_app_found_to_open_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addContactBuildsTheInsertIntent() {
        // Runs the menu action directly on the toolbar's menu, through the toolbar field that
        // AndromoActivity sets.
        contact.toolbar.getMenu().performIdentifierAction(R.id.add_contact, 0);
        Intent insert = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, insert.getData());
        // The name is "Contact Us", not the "Example Company" shown in R.id.title, so the two come
        // from different sources.
        assertEquals("Contact Us", insert.getStringExtra(Insert.NAME));
        // phones close up: 1, 3 and 4 fill the three slots in order
        assertEquals("+1 555 0100", insert.getStringExtra(Insert.PHONE));
        // Each number keeps its own row's type: work for phone 1, mobile for phone 3, work fax for
        // phone 4.
        assertEquals(Phone.TYPE_WORK, insert.getIntExtra(Insert.PHONE_TYPE, 0));
        assertEquals("+1 555 0102", insert.getStringExtra(Insert.SECONDARY_PHONE));
        assertEquals(Phone.TYPE_MOBILE, insert.getIntExtra(Insert.SECONDARY_PHONE_TYPE, 0));
        assertEquals("+1 555 0103", insert.getStringExtra(Insert.TERTIARY_PHONE));
        assertEquals(Phone.TYPE_FAX_WORK, insert.getIntExtra(Insert.TERTIARY_PHONE_TYPE, 0));
        assertEquals("info@example.org", insert.getStringExtra(Insert.EMAIL));
        // trim lets the test ignore whitespace around the postal text.
        assertEquals("100 Example Street\nSpringfield", insert.getStringExtra(Insert.POSTAL).trim());
        // The description shows on screen but is not copied into the new contact.
        assertFalse(insert.hasExtra(Insert.NOTES));
    }

    @Test
    public void addContactWithoutContactsAppShowsToast() {
        // With no contacts app to resolve, the menu action shows contacts_app_not_available
        // instead of throwing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        contact.toolbar.getMenu().performIdentifierAction(R.id.add_contact, 0);
        assertEquals(contact.getString(R.string.contacts_app_not_available), ShadowToast.getTextOfLatestToast());
    }
}
