/*
 * Gives the rich-client code its display texts by looking up fixed keys with NbBundle.getMessage
 * against Bundle.class, so the texts come from this package's resource bundle and follow the
 * current locale. Each static method returns the text of exactly one key, and that key is the
 * method name with its underscores turned into dots: NominalValues_MeasurementType_LL reads
 * "NominalValues.MeasurementType.LL". The methods keep no state, and NominalValuesPanel calls them
 * when it sets its labels, border title and combo entries.
 */
package de.com.lorrevex.export.richclient;

import org.openide.util.NbBundle;

/**
 * Package-private, so only classes in this package can read these texts; the class literal passed
 * to every lookup decides which package's bundle is searched, so moving the class also moves where
 * the keys are looked up.
 */
class Bundle {

	/**
	 * The lookup runs again on every call rather than being cached here, and a key absent from the
	 * bundle makes NbBundle.getMessage throw MissingResourceException instead of returning null.
	 */
	static String NominalValues_Frequency_TRA() {
		return NbBundle.getMessage(Bundle.class, "NominalValues.Frequency.TRA");
	}

	static String NominalValues_InvalidFrequency() {
		return NbBundle.getMessage(Bundle.class,
				"NominalValues.InvalidFrequency");
	}

	static String NominalValues_InvalidVoltage() {
		return NbBundle
				.getMessage(Bundle.class, "NominalValues.InvalidVoltage");
	}

	static String NominalValues_MeasurementType() {
		return NbBundle
				.getMessage(Bundle.class, "NominalValues.MeasurementType");
	}

	/**
	 * NominalValuesPanel adds the LN text before this LL text, so LN sits at combo index 0 and LL
	 * at index 1; that index, not this text, is what the panel stores as the measurement type.
	 */
	static String NominalValues_MeasurementType_LL() {
		return NbBundle.getMessage(Bundle.class,
				"NominalValues.MeasurementType.LL");
	}

	static String NominalValues_MeasurementType_LN() {
		return NbBundle.getMessage(Bundle.class,
				"NominalValues.MeasurementType.LN");
	}

	static String NominalValues_Name() {
		return NbBundle.getMessage(Bundle.class, "NominalValues.Name");
	}

	static String NominalValues_ShortCircuitPower() {
		return NbBundle.getMessage(Bundle.class,
				"NominalValues.ShortCircuitPower");
	}

	static String NominalValues_Voltage() {
		return NbBundle.getMessage(Bundle.class, "NominalValues.Voltage");
	}

	static String NominalValues_VoltageCode() {
		return NbBundle.getMessage(Bundle.class, "NominalValues.VoltageCode");
	}

	static String TestSelection_Cause() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Cause");
	}

	static String TestSelection_City() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.City");
	}

	static String TestSelection_CompanyID() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.CompanyID");
	}

	static String TestSelection_CompanyName() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.CompanyName");
	}

	static String TestSelection_DEA() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.DEA");
	}

	/**
	 * The key strings must match the properties file character for character, including the
	 * spelling used here, because the method name itself plays no part in the lookup.
	 */
	static String TestSelection_Kdstr_Agricultural() {
		return NbBundle.getMessage(Bundle.class,
				"TestSelection.Kdstr.Agricultural");
	}

	static String TestSelection_Kdstr_Businesspark() {
		return NbBundle.getMessage(Bundle.class,
				"TestSelection.Kdstr.Businesspark");
	}

	static String TestSelection_Kdstr_Mixed() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Kdstr.Mixed");
	}

	static String TestSelection_Kdstr_Residental() {
		return NbBundle.getMessage(Bundle.class,
				"TestSelection.Kdstr.Residental");
	}

	static String TestSelection_Kdstr_Tourism() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Kdstr.Tourism");
	}

	static String TestSelection_KindOfCustomers() {
		return NbBundle.getMessage(Bundle.class,
				"TestSelection.KindOfCustomers");
	}

	static String TestSelection_KindOfMeasurementLocation() {
		return NbBundle.getMessage(Bundle.class,
				"TestSelection.KindOfMeasurementLocation");
	}

	static String TestSelection_Location() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Location");
	}

	static String TestSelection_Messgebiet_City() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Messgebiet.City");
	}

	static String TestSelection_Messgebiet_Land() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Messgebiet.Land");
	}

	static String TestSelection_Messgebiet_Moutain() {
		return NbBundle.getMessage(Bundle.class,
				"TestSelection.Messgebiet.Moutain");
	}

	static String TestSelection_PlaceOfMeasurement() {
		return NbBundle.getMessage(Bundle.class,
				"TestSelection.PlaceOfMeasurement");
	}

	static String TestSelection_Remark() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Remark");
	}

	static String TestSelection_StreetNo() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.StreetNo");
	}

	static String TestSelection_Test_Complaint() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Test.Complaint");
	}

	static String TestSelection_Test_Factoryacceptancetest() {
		return NbBundle.getMessage(Bundle.class,
				"TestSelection.Test.Factoryacceptancetest");
	}

	static String TestSelection_Test_MeasuringCampaignofCompany() {
		return NbBundle
				.getMessage(Bundle.class,
						"TestSelection.Test.MeasuringCampaignofCompany");
	}

	static String TestSelection_Test_Other() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Test.Other");
	}

	static String TestSelection_Test_PQMeasuringCampaign() {
		return NbBundle.getMessage(Bundle.class,
				"TestSelection.Test.PQMeasuringCampaign");
	}

	static String TestSelection_Test_Routine() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Test.Routine");
	}

	static String TestSelection_Title() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.Title");
	}

	static String TestSelection_ZipCode() {
		return NbBundle.getMessage(Bundle.class, "TestSelection.ZipCode");
	}

	static String TimerangeWeeks_Name() {
		return NbBundle.getMessage(Bundle.class, "TimerangeWeeks.Name");
	}

	static String TimerangeWeeks_Start() {
		return NbBundle.getMessage(Bundle.class, "TimerangeWeeks.Start");
	}

	static String TimerangeWeeks_Week() {
		return NbBundle.getMessage(Bundle.class, "TimerangeWeeks.Week");
	}

	/**
	 * Private constructor: the class only serves its static lookups and is never instantiated.
	 */
	private Bundle() {
	}
}
