/*
 * Builds a contact screen entirely from string resources: each non-empty phone, email, website,
 * address or description string makes its row in the contact_us_main layout visible. Tapping a row
 * hands the stored value to IntentLauncher to dial, compose an email, open a URL or show a map.
 * Separators appear only between groups that are actually shown. The options menu's add-contact
 * entry turns the same resources into an ACTION_INSERT contacts intent, pairing each number with a
 * type through two key-advancing helpers and a label-to-type mapper. When the toolbar swatch
 * arrives, the row icons are tinted with its primary colour, and the ad is loaded in onCreate and
 * again on a delayed ad load.
 */
package com.ixlerel.dev10025.app712935;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Contact_1588280308_933622aaad extends AndromoActivity {
	
	/**
	 * Static, so one checker is shared by every instance of this activity; it is only consulted by
	 * isParentReachable.
	 */
	private static ParentChecker parentChecker = new ParentChecker();
	/**
	 * -1 is a sentinel for "not resolved yet"; onCreate asks ThemeResolver only while the field
	 * still holds it.
	 */
	int toolbarColor = -1;
	/**
	 * Assigned when the options menu is inflated and holds the add-contact entry from that menu.
	 */
	private MenuItem addContactItem;
	private int pendingColor = -1;
	
	@Override
	 public String[] getParentClassNamesArray() {
		 // Possible parent activities come from the activity_000_classes array resource rather
		 // than from code.
		 return getResources().getStringArray(R.array.activity_000_classes);
	 }

	@Override
	protected boolean isDetailActivity() {
		return false;
	}

	@Override
	protected boolean isParentReachable() {
		// Reachability is delegated to the shared checker, passing this activity and the
		// "material" key.
		return parentChecker.isReachable(this, "material");
	}

	@Override
	protected boolean isToolbarEnabled() {
		return true;
	}
	
	@Override
	protected boolean getHandleCustomWindowColor() {
		return false;
	}

	@Override
    public void onBackPressed() {
        super.onBackPressed();
        
    }

	@Override
	protected void setContentView() {
		// Every findViewById call in onCreate depends on ids from this layout; any lookup that
		// returns null just leaves that row untouched.
		setContentView(R.layout.contact_us_main);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Only resolves the theme colour when nothing has set the field yet, so a non-sentinel
		// value is kept as is.
		if (toolbarColor == -1)
		{
			toolbarColor = ThemeResolver.resolveToolbarColor(this);
		}

		setToolbarTitle(R.string.Contact_1588280308_933622aaad_activity_title);

		// An empty title leaves the title view as the layout defines it; a non-empty one is
		// written and made visible.
		final String title = getString(R.string.Contact_1588280308_933622aaad_title);
		
		// Set title
		TextView titleVw;
		if (!title.equals("")) {
			titleVw = findViewById(R.id.title);
			if (titleVw != null) {
				titleVw.setText(title);
				titleVw.setVisibility(View.VISIBLE);
			}
		}

		// Each value is read once and held in a final local so the click listeners below can
		// capture it. An empty string means the field is absent, and the has* flags drive both row
		// visibility and the separator rules.
		final String phone1 = getString(R.string.Contact_1588280308_933622aaad_phone1);
		final boolean hasPhone1 = !phone1.equals("");
		final String phone2 = getString(R.string.Contact_1588280308_933622aaad_phone2);
		final boolean hasPhone2 = !phone2.equals("");
		final String phone3 = getString(R.string.Contact_1588280308_933622aaad_phone3);
		final boolean hasPhone3 = !phone3.equals("");
		final String phone4 = getString(R.string.Contact_1588280308_933622aaad_phone4);
		final boolean hasPhone4 = !phone4.equals("");
		final String email = getString(R.string.Contact_1588280308_933622aaad_email);
		final boolean hasEmail = !email.equals("");
		final String website = getString(R.string.Contact_1588280308_933622aaad_website_url);
		final boolean hasWebsite = !website.equals("");
		final String addressHtml = getString(R.string.Contact_1588280308_933622aaad_address_text);
		final boolean hasAddress = !addressHtml.equals("");
		final String description = getString(R.string.Contact_1588280308_933622aaad_description);
		final boolean hasDescription = !description.equals("");
		
		// Set phone 1
		RelativeLayout phoneLayout;
		TextView phoneVw;
		TextView phoneLabelVw;
		ImageView phoneIconVw;
		// A phone row is configured only when its number is set and its layout exists; text, label
		// and dial action all hang off that layout.
		if (hasPhone1) {
			phoneLayout = findViewById(R.id.phone1Layout);
			phoneVw = findViewById(R.id.phone1);
			phoneLabelVw = findViewById(R.id.phone1Label);
			phoneIconVw = findViewById(R.id.phone1Icon);
			if (phoneLayout != null) {
				phoneLayout.setVisibility(View.VISIBLE);
				if (phoneVw != null) {
					phoneVw.setText(phone1);
				}
				String phoneLabelStr = getString(R.string.Contact_1588280308_933622aaad_phone1_label);
				if (phoneLabelVw != null) {
					phoneLabelVw.setText(phoneLabelStr);
				}
				phoneLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Dials the number string exactly as stored in the resource, with no
						// reformatting.
						IntentLauncher.dialNumber(Contact_1588280308_933622aaad.this, phone1);
					}
				});
			}
		}
		
		// Set phone 2
		if (hasPhone2) {
			phoneLayout = findViewById(R.id.phone2Layout);
			phoneVw = findViewById(R.id.phone2);
			phoneLabelVw = findViewById(R.id.phone2Label);
			phoneIconVw = findViewById(R.id.phone2Icon);
			if (phoneLayout != null) {
				phoneLayout.setVisibility(View.VISIBLE);
				if (phoneVw != null) {
					phoneVw.setText(phone2);
				}
				String phoneLabelStr = getString(R.string.Contact_1588280308_933622aaad_phone2_label);
				if (phoneLabelVw != null) {
					phoneLabelVw.setText(phoneLabelStr);
				}
				if (phoneIconVw != null) {
					// The phone icon is shown only on the first visible phone row. For example,
					// with phone1 empty and phone2 and phone3 set, phone2 shows its icon while
					// phone3's check (!hasPhone1 && !hasPhone2) fails.
					if (!hasPhone1) {
						phoneIconVw.setVisibility(View.VISIBLE);
					}
				}
				phoneLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						IntentLauncher.dialNumber(Contact_1588280308_933622aaad.this, phone2);
					}
				});
			}
		}
		
		// Set phone 3
		if (hasPhone3) {
			phoneLayout = findViewById(R.id.phone3Layout);
			phoneVw = findViewById(R.id.phone3);
			phoneLabelVw = findViewById(R.id.phone3Label);
			phoneIconVw = findViewById(R.id.phone3Icon);
			if (phoneLayout != null) {
				phoneLayout.setVisibility(View.VISIBLE);
				if (phoneVw != null) {
					phoneVw.setText(phone3);
				}
				String phoneLabelStr = getString(R.string.Contact_1588280308_933622aaad_phone3_label);
				if (phoneLabelVw != null) {
					phoneLabelVw.setText(phoneLabelStr);
				}
				if (phoneIconVw != null) {
					// Same first-visible-row rule: phone3 shows its icon only when phones 1 and 2
					// are both absent.
					if (!hasPhone1 && !hasPhone2) {
						phoneIconVw.setVisibility(View.VISIBLE);
					}
				}
				phoneLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						IntentLauncher.dialNumber(Contact_1588280308_933622aaad.this, phone3);
					}
				});
			}
		}
		
		// Set phone 4
		if (hasPhone4) {
			phoneLayout = findViewById(R.id.phone4Layout);
			phoneVw = findViewById(R.id.phone4);
			phoneLabelVw = findViewById(R.id.phone4Label);
			phoneIconVw = findViewById(R.id.phone4Icon);
			if (phoneLayout != null) {
				phoneLayout.setVisibility(View.VISIBLE);
				if (phoneVw != null) {
					phoneVw.setText(phone4);
				}
				String phoneLabelStr = getString(R.string.Contact_1588280308_933622aaad_phone4_label);
				if (phoneLabelVw != null) {
					phoneLabelVw.setText(phoneLabelStr);
				}
				if (phoneIconVw != null) {
					// Phone4 shows its icon only when it is the sole phone.
					if (!hasPhone1 && !hasPhone2 && !hasPhone3) {
						phoneIconVw.setVisibility(View.VISIBLE);
					}
				}
				phoneLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						IntentLauncher.dialNumber(Contact_1588280308_933622aaad.this, phone4);
					}
				});
			}
		}
		
		View separator;
		
		// The phone separator appears only when at least one phone is shown and at least one later
		// row (email, website, address) follows. The description has its own separator.
		if (hasPhone1 || hasPhone2 || hasPhone3 || hasPhone4) {
			if (hasEmail || hasWebsite || hasAddress) {
				separator = findViewById(R.id.phoneSeparator);
				if (separator != null) { separator.setVisibility(View.VISIBLE); }
			}
		}
	
        // Set email
        RelativeLayout emailLayout;
		TextView emailVw;
		if (hasEmail) {
			emailLayout = findViewById(R.id.emailLayout);
			emailVw = findViewById(R.id.email);
			ImageView emailIconVw = findViewById(R.id.emailIcon);
			if (emailLayout != null) {
				emailLayout.setVisibility(View.VISIBLE);
				if (emailVw != null) {
					emailVw.setText(email);
				}
				emailLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The subject and body are passed as empty strings, so only the recipient
						// is prefilled.
						IntentLauncher.sendEmail(Contact_1588280308_933622aaad.this, email, "", "");
					}
				});
				// The email separator is shown only when a website or address row comes after it.
				if (hasWebsite || hasAddress) {
					separator = findViewById(R.id.emailSeparator);
					if (separator != null) { separator.setVisibility(View.VISIBLE); }
				}
			}
		}
		
		// Set website
        RelativeLayout websiteLayout;
		TextView websiteVw;
		if (hasWebsite) {
			websiteLayout = findViewById(R.id.websiteLayout);
			websiteVw = findViewById(R.id.website);
			ImageView websiteIconVw = findViewById(R.id.websiteIcon);
			if (websiteLayout != null) {
				websiteLayout.setVisibility(View.VISIBLE);
				if (websiteVw != null) {
					websiteVw.setText(website);
				}
				websiteLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// If no app can handle the URL, the ActivityNotFoundException is caught
						// and a short toast is shown instead of crashing.
						try {
							IntentLauncher.openUrl(Contact_1588280308_933622aaad.this, website);
						}
						catch (ActivityNotFoundException e) {
							Toast.makeText(
									Contact_1588280308_933622aaad.this,
									R.string.no_app_found_to_open_url,
									Toast.LENGTH_SHORT).show();
						}
					}
				});
				// The website separator is needed only when an address row follows.
				if (hasAddress) {
					separator = findViewById(R.id.websiteSeparator);
					if (separator != null) { separator.setVisibility(View.VISIBLE); }
				}
			}
		}
		
		// Set address
        RelativeLayout addressLayout;
		TextView addressVw;
		if (hasAddress) {
			addressLayout = findViewById(R.id.addressLayout);
			addressVw = findViewById(R.id.addressText);
			ImageView addressIconVw = findViewById(R.id.addressIcon);
			if (addressLayout != null) {
				addressLayout.setVisibility(View.VISIBLE);
				if (addressVw != null) {
					// The address resource may contain HTML markup, so it is rendered through
					// Html.fromHtml rather than shown as raw text.
					addressVw.setText(Html.fromHtml(addressHtml));
				}
				// Coordinates are read once here; an empty value makes the tap fall back to an
				// address search.
				final String gpsCoordinates = getString(R.string.Contact_1588280308_933622aaad_address_coordinates);
				addressLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The map marker uses the screen title when one exists, otherwise the
						// address stripped of markup. Coordinates win over the address text
						// whenever they are non-empty.
						String markerTitle = title.equals("") ? Html.fromHtml(addressHtml).toString() : title;
						if (!gpsCoordinates.equals("")) {
							IntentLauncher.showMapAtCoordinates(Contact_1588280308_933622aaad.this, gpsCoordinates, markerTitle);
						}
						else {
							IntentLauncher.showMapAtAddress(
									Contact_1588280308_933622aaad.this,
									Html.fromHtml(addressHtml).toString(),
									markerTitle);
						}
					}
				});
			}
		}
		
		// Set description
		TextView descVw;
		if (hasDescription) {
			descVw = findViewById(R.id.description);
			// The description separator is shown whenever any row above the description is
			// visible, so a description on its own appears without a divider.
			separator = findViewById(R.id.descriptionSeparator);
			if (hasPhone1 || hasPhone2 || hasPhone3 || hasPhone4
					|| hasEmail || hasWebsite || hasAddress) {
				if (separator != null) { separator.setVisibility(View.VISIBLE); }
			}
			if (descVw != null) {
				descVw.setVisibility(View.VISIBLE);
				// The description is also HTML and is rendered the same way as the address.
				descVw.setText(Html.fromHtml(description));
			}
		}
		
		// Sets ad
		AdLoader.loadAd(this, findViewById(R.id.contentAdLayout));
    }
	
	/**
	 * Steps through the three phone slots: "" to PHONE, PHONE to SECONDARY_PHONE, and
	 * SECONDARY_PHONE to TERTIARY_PHONE. TERTIARY_PHONE and any unrecognised input stay on
	 * TERTIARY_PHONE, so a fourth call would reuse the last slot.
	 */
	private static String nextPhoneExtraKey(String current)
	{
		if (current.equals("")) {
			return ContactsContract.Intents.Insert.PHONE;
		}
		else if (current.equals(ContactsContract.Intents.Insert.PHONE)) {
			return ContactsContract.Intents.Insert.SECONDARY_PHONE;
		}
		else if (current.equals(ContactsContract.Intents.Insert.SECONDARY_PHONE)) {
			return ContactsContract.Intents.Insert.TERTIARY_PHONE;
		}
		else if (current.equals(ContactsContract.Intents.Insert.TERTIARY_PHONE)) {
			return ContactsContract.Intents.Insert.TERTIARY_PHONE;
		}
		return ContactsContract.Intents.Insert.TERTIARY_PHONE;
	}
	
	/**
	 * Mirrors nextPhoneExtraKey for the matching type keys. addContact advances both in step, so
	 * each number is paired with the type key of its own slot.
	 */
	private static String nextPhoneTypeKey(String current)
	{
		if (current.equals("")) {
			return ContactsContract.Intents.Insert.PHONE_TYPE;
		}
		else if (current.equals(ContactsContract.Intents.Insert.PHONE_TYPE)) {
			return ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE;
		}
		else if (current.equals(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE)) {
			return ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;
		}
		else  if (current.equals(ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE)) {
			return ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;
		}
		return ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;
	}
	
	/**
	 * Compares the label with the localised work, home, mobile and fax label strings; fax maps to
	 * TYPE_FAX_WORK. An empty label defaults to TYPE_WORK. Any other label returns 0, which
	 * addContact takes to mean the raw label text should be sent as the type.
	 */
	private int phoneTypeFromLabel(String label)
	{
		if (label.equals(getString(R.string.contact_us_phone_label_work))) {
			return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
		}
		else if (label.equals(getString(R.string.contact_us_phone_label_home))) {
			return ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
		}
		else if (label.equals(getString(R.string.contact_us_phone_label_mobile))) {
			return ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
		}
		else if (label.equals(getString(R.string.contact_us_phone_label_fax))) {
			return ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
		}
		else if (label.equals("")) {
			return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
		}
		return 0;
	}
	
	/**
	 * Builds one insert intent from the same resources onCreate displays, filling at most three
	 * phone slots plus email and postal address, then hands it to the contacts app.
	 */
	private void addContact()
	{
		Intent insContIntent = null;
		int addedPhones = 0;
		String currentPhoneType = "";
		String currentPhoneExtraKey = "";
		String currentPhoneLabel;
		String currentNumber;
    	
        insContIntent = new Intent(
        		Intent.ACTION_INSERT,
        		ContactsContract.Contacts.CONTENT_URI);

        // Uses the activity title resource, not the on-screen title, and writes it as both the
        // contact name and the company.
        final String title = getString(R.string.Contact_1588280308_933622aaad_activity_title);
        if (!title.equals("")) {
            insContIntent.putExtra(ContactsContract.Intents.Insert.NAME, title);
            insContIntent.putExtra(ContactsContract.Intents.Insert.COMPANY, title);

        }
        currentNumber = getString(R.string.Contact_1588280308_933622aaad_phone1);
        if (!currentNumber.equals("")) {
        	currentPhoneLabel = getString(R.string.Contact_1588280308_933622aaad_phone1_label);
        	// Both keys are advanced before the put, so the first number lands in
        	// PHONE/PHONE_TYPE, the second in SECONDARY_*, and so on, skipping nothing even when
        	// earlier phones are empty.
        	currentPhoneExtraKey = nextPhoneExtraKey(currentPhoneExtraKey);
        	currentPhoneType = nextPhoneTypeKey(currentPhoneType);
        	insContIntent.putExtra(currentPhoneExtraKey, currentNumber);
        	int phoneType = phoneTypeFromLabel(currentPhoneLabel);
        	// A non-zero result is a standard Phone type constant; 0 falls back to the label
        	// string as the type value.
        	if (phoneType != 0) {
            	insContIntent.putExtra(currentPhoneType, phoneType);
        	}
        	else {
            	insContIntent.putExtra(currentPhoneType, currentPhoneLabel);
        	}
        	addedPhones++;
        }
        currentNumber = getString(R.string.Contact_1588280308_933622aaad_phone2);
        if (!currentNumber.equals("")) {
        	currentPhoneLabel = getString(R.string.Contact_1588280308_933622aaad_phone2_label);
        	// Starts from whatever slot phone1 used, so phone2 takes PHONE when phone1 is empty.
        	currentPhoneExtraKey = nextPhoneExtraKey(currentPhoneExtraKey);
        	currentPhoneType = nextPhoneTypeKey(currentPhoneType);
        	insContIntent.putExtra(currentPhoneExtraKey, currentNumber);
        	int phoneType = phoneTypeFromLabel(currentPhoneLabel);
        	if (phoneType != 0) {
            	insContIntent.putExtra(currentPhoneType, phoneType);
        	}
        	else {
            	insContIntent.putExtra(currentPhoneType, currentPhoneLabel);
        	}
        	addedPhones++;
        }
        currentNumber = getString(R.string.Contact_1588280308_933622aaad_phone3);
        if (!currentNumber.equals("")) {
        	currentPhoneLabel = getString(R.string.Contact_1588280308_933622aaad_phone3_label);
        	currentPhoneExtraKey = nextPhoneExtraKey(currentPhoneExtraKey);
        	currentPhoneType = nextPhoneTypeKey(currentPhoneType);
        	insContIntent.putExtra(currentPhoneExtraKey, currentNumber);
        	int phoneType = phoneTypeFromLabel(currentPhoneLabel);
        	if (phoneType != 0) {
            	insContIntent.putExtra(currentPhoneType, phoneType);
        	}
        	else {
            	insContIntent.putExtra(currentPhoneType, currentPhoneLabel);
        	}
        	addedPhones++;
        }
        // Only three phone slots exist, so phone4 is added only if a slot is still free. For
        // example, with phones 1, 2 and 4 set, addedPhones is 2 and phone4 goes into
        // TERTIARY_PHONE; with all four set, phone4 is dropped.
        if (addedPhones < 3) {
        	currentNumber = getString(R.string.Contact_1588280308_933622aaad_phone4);
        	if (!currentNumber.equals("")) {
        		currentPhoneLabel = getString(R.string.Contact_1588280308_933622aaad_phone4_label);
        		currentPhoneExtraKey = nextPhoneExtraKey(currentPhoneExtraKey);
        		currentPhoneType = nextPhoneTypeKey(currentPhoneType);
        		insContIntent.putExtra(currentPhoneExtraKey, currentNumber);
        		int phoneType = phoneTypeFromLabel(currentPhoneLabel);
        		if (phoneType != 0) {
        			insContIntent.putExtra(currentPhoneType, phoneType);
        		}
        		else {
        			insContIntent.putExtra(currentPhoneType, currentPhoneLabel);
        		}
        	}
        }
        // currentNumber is reused here to hold the email address, which is always typed as a work
        // email.
        currentNumber = getString(R.string.Contact_1588280308_933622aaad_email);
        if (!currentNumber.equals("")) {
            insContIntent.putExtra(ContactsContract.Intents.Insert.EMAIL, currentNumber);
            insContIntent.putExtra(
            		ContactsContract.Intents.Insert.EMAIL_TYPE, 
            		ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        }
        // The postal extra gets the address with HTML markup stripped and is typed as a work
        // address.
        currentNumber = getString(R.string.Contact_1588280308_933622aaad_address_text);
        if (!currentNumber.equals("")) {
            insContIntent.putExtra(
            		ContactsContract.Intents.Insert.POSTAL,
            		Html.fromHtml(currentNumber).toString());
            insContIntent.putExtra(
            		ContactsContract.Intents.Insert.POSTAL_TYPE,
            		ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
        }
        
		try {
			// Without an app that accepts ACTION_INSERT on contacts, the exception is caught and a
			// toast explains it.
			startActivity(insContIntent);
		}
		catch (ActivityNotFoundException e) {
			Toast.makeText(
					this,
					R.string.contacts_app_not_available,
					Toast.LENGTH_SHORT).show();
		}
		
	}
	
	// Create menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.contact_us_options_menu, menu);
		// Keeps a reference to the inflated add-contact entry before the base class adds its own
		// handling.
		addContactItem = menu.findItem(R.id.add_contact);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// The add-contact selection is consumed here; every other item is left to the base
		// activity.
		case R.id.add_contact:
			addContact();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onToolbarSwatchReady(int primaryColor, int secondaryColor)
	{
        // A primary colour of 0 is treated as "no colour" and leaves the icons untinted. SRC_IN
        // replaces each icon's pixels with the colour while keeping the icon's alpha shape.
        if (primaryColor != 0) {
        	ImageView phoneIconVw;
        	// Phone icon 1
        	phoneIconVw = findViewById(R.id.phone1Icon);
        	if (phoneIconVw != null) {
        		phoneIconVw.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
        	}
			// Phone icon 2
        	phoneIconVw = findViewById(R.id.phone2Icon);
			if (phoneIconVw != null) {
				phoneIconVw.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
			}
			// Phone icon 3
			phoneIconVw = findViewById(R.id.phone3Icon);
			if (phoneIconVw != null) {
				phoneIconVw.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
			}
			// Phone icon 4
			phoneIconVw = findViewById(R.id.phone4Icon);
			if (phoneIconVw != null) {
				phoneIconVw.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
			}
			// Email icon
			ImageView emailIconVw = findViewById(R.id.emailIcon);
			if (emailIconVw != null) {
				emailIconVw.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
			}
			// Website icon
			ImageView websiteIconVw = findViewById(R.id.websiteIcon);
			if (websiteIconVw != null) {
				websiteIconVw.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
			}
			// Address icon
			ImageView addressIconVw = findViewById(R.id.addressIcon);
			if (addressIconVw != null) {
				addressIconVw.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
			}
        }
	}

	@Override
	public void onDelayedAdLoad()
	{
		// The base class runs first, then the ad is loaded again into the same container used in
		// onCreate.
		super.onDelayedAdLoad();
		
		// Sets ad
		AdLoader.loadAd(this, findViewById(R.id.contentAdLayout));
	}

    @Override
    public void onStart() {
        super.onStart();
        
    }

    @Override
    public void onResume() {
        super.onResume();
        
    }

    @Override
    public void onPause() {
        super.onPause();
          
    }

    @Override
    public void onStop() {
        super.onStop();
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
    }

	@Override
	protected String getActivityTitleForAnalytics() {
		// Analytics reuses the same title resource that labels the toolbar and names the inserted
		// contact.
		return getString(R.string.Contact_1588280308_933622aaad_activity_title);
	}

	@Override
	protected String getActivityTypeForAnalytics() {
		// A fixed type string identifies this screen kind in analytics, whatever the title is.
		return "Contact";
	}
}
