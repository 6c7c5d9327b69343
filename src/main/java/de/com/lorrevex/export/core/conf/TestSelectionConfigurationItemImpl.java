/*
 * Holds sixteen keyed settings that describe a measuring site: identifiers, address parts, postal
 * code, several integer codes, a boolean flag and two direction-plus-degree coordinate pairs, each
 * kept in an Element registered with the base class through putElementAndAddPCListener. load and
 * save move every value between those Elements and a config store under the same key constants,
 * converting to and from strings. setElementFailureStatus clears every failure flag and then
 * checks a fixed sequence of fields, stopping at the first that fails. validate only reads those
 * flags, so it reflects the most recent setElementFailureStatus call. getCoordinates builds a
 * compact coordinate string, and the coordinate check matches against it.
 */
package de.com.lorrevex.export.core.conf;

import de.com.lorrevex.export.core.api.ITestSelectionConfigurationItem;
import de.janitza.pasw.configuration.Element;
import de.janitza.pasw.configuration.spi.IConfigLoader;
import de.janitza.pasw.configuration.spi.IConfigSaver;
import de.janitza.pasw.configuration.spi.IProvidesComponentFactory;
import de.janitza.pasw.configurationitems.AbstractConfigurationItem;
import de.janitza.pasw.sharedplugins.access.SharedPluginLookup;

import java.text.DecimalFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;

public class TestSelectionConfigurationItemImpl extends AbstractConfigurationItem implements ITestSelectionConfigurationItem, IProvidesComponentFactory {

    /**
     * Each constant is both the Element's name and its key in the config store used by load and
     * save, so renaming one means values stored under the old key are no longer read back.
     */
    public static final String WERKSIDENT = "NIP.WID";
    public static final String WERKSBEZ = "NIP.WBEZ";
    public static final String MESSORT = "NIP.MESSORT";
    public static final String BEMERK = "NIP.BEM";
    public static final String STRASSE = "NIP.STR";
    public static final String HAUSNR = "NIP.HNR";
    public static final String ORT = "NIP.ORT";
    public static final String PLZ = "NIP.PLZ";
    public static final String MESSGEBIET = "NIP.MG";
    public static final String KUNDENSTRUKTUR = "NIP.KDSTR";
    public static final String DEA = "NIP.DEA";
    public static final String ANLASS = "NIP.ANLASS";
    public static final String LAENGE = "NIP.LAENGE";
    public static final String BREITE = "NIP.BREITE";
    public static final String LAENGENGRAD = "NIP.LAENGENGRAD";
    public static final String BREITENGRAD = "NIP.BREITENGRAD";

    private final Element<String> m_WerksIdent = new Element<String>(WERKSIDENT);
    private final Element<String> m_WerksBez;
    private final Element<String> m_MessOrt;
    private final Element<String> m_Bemerk;
    private final Element<String> m_Strasse;
    private final Element<String> m_HausNr;
    private final Element<String> m_Ort;
    private final Element<Integer> m_Plz;
    private final Element<Integer> m_MessGebiet;
    private final Element<Integer> m_Kundenstruktur;
    private final Element<Boolean> m_DEA;
    private final Element<Integer> m_Anlass;
    /**
     * m_Laenge and m_Breite hold direction codes rather than distances: getCoordinates maps 0 and
     * 1 to N/S and to E/W, and any other value adds no letter, which makes the coordinate check
     * fail.
     */
    private final Element<Integer> m_Laenge;
    private final Element<Integer> m_Breite;
    private final Element<Double> m_Laengengrad;
    private final Element<Double> m_Breitengrad;

    /**
     * Defaults are empty strings, zero numbers and false. With these defaults,
     * setElementFailureStatus flags the plant ident at once, because "" is shorter than the
     * required 11 characters. The default coordinates render as "N0000000E00000000", which passes
     * the format check.
     */
    public TestSelectionConfigurationItemImpl() {
        m_WerksIdent.setDefaultValue("");
        
        m_WerksBez = new Element<String>(WERKSBEZ);
        m_WerksBez.setDefaultValue("");
        
        m_MessOrt = new Element<String>(MESSORT);
        m_MessOrt.setDefaultValue("");
        
        m_Bemerk = new Element<String>(BEMERK);
        m_Bemerk.setDefaultValue("");
        
        m_Strasse = new Element<String>(STRASSE);
        m_Strasse.setDefaultValue("");
        
        m_HausNr = new Element<String>(HAUSNR);
        m_HausNr.setDefaultValue("");
        
        m_Ort = new Element<String>(ORT);
        m_Ort.setDefaultValue("");
        
        m_Plz = new Element<Integer>(PLZ);
        m_Plz.setDefaultValue(0);
        
        m_MessGebiet = new Element<Integer>(MESSGEBIET);
        m_MessGebiet.setDefaultValue(0);
        
        m_Kundenstruktur = new Element<Integer>(KUNDENSTRUKTUR);
        m_Kundenstruktur.setDefaultValue(0);
        
        m_DEA = new Element<Boolean>(DEA);
        m_DEA.setDefaultValue(false);
        
        m_Anlass = new Element<Integer>(ANLASS);
        m_Anlass.setDefaultValue(0);
        
        m_Laenge = new Element<Integer>(LAENGE);
        m_Laenge.setDefaultValue(0);
        
        m_Breite = new Element<Integer>(BREITE);
        m_Breite.setDefaultValue(0);
        
        m_Laengengrad = new Element<Double>(LAENGENGRAD);
        m_Laengengrad.setDefaultValue(0.0);
        
        m_Breitengrad = new Element<Double>(BREITENGRAD);
        m_Breitengrad.setDefaultValue(0.0);
        

        putElementAndAddPCListener(m_WerksIdent);
        putElementAndAddPCListener(m_WerksBez);
        putElementAndAddPCListener(m_MessOrt);
        putElementAndAddPCListener(m_Bemerk);
        putElementAndAddPCListener(m_Strasse);
        putElementAndAddPCListener(m_HausNr);
        putElementAndAddPCListener(m_Ort);
        putElementAndAddPCListener(m_Plz);
        putElementAndAddPCListener(m_MessGebiet);
        putElementAndAddPCListener(m_Kundenstruktur);
        putElementAndAddPCListener(m_DEA);
        putElementAndAddPCListener(m_Anlass);
        putElementAndAddPCListener(m_Laenge);
        putElementAndAddPCListener(m_Breite);
        putElementAndAddPCListener(m_Laengengrad);
        putElementAndAddPCListener(m_Breitengrad);
        
        initWithDefaults();
    }

    @Override
    public String getDisplayName() {
        return Bundle.TestSelection_DisplayName();
    }

    @Override
    protected void buildSummary() {

    }

    @Override
    public void setElementFailureStatus() {
        // All sixteen flags are cleared first, so failures from an earlier run never linger once
        // the field is corrected. MessGebiet, Kundenstruktur, Anlass and DEA are cleared here but
        // never checked below, so they are never flagged by this method.
        m_WerksIdent.resetFailure();
        m_WerksBez.resetFailure();
        m_MessOrt.resetFailure();
        m_Bemerk.resetFailure();
        m_Strasse.resetFailure();
        m_HausNr.resetFailure();
        m_Ort.resetFailure();
        m_Plz.resetFailure();
        m_Laenge.resetFailure();
        m_Breite.resetFailure();
        m_Laengengrad.resetFailure();
        m_Breitengrad.resetFailure();
        m_MessGebiet.resetFailure();
        m_Kundenstruktur.resetFailure();
        m_Anlass.resetFailure();
        m_DEA.resetFailure();

        // Checks run in this order and return at the first failure, so at most one field is
        // flagged per call, or the four coordinate elements together. For example, an empty
        // WerksBez hides any problem in Ort until WerksBez is fixed. WerksIdent must be exactly 11
        // characters long.
        if (!checkStringRange(m_WerksIdent, 11, 11)) {
            return;
        }

        if (!checkStringRange(m_WerksBez, 1, 24)) {
            return;
        }

        if (!checkStringRange(m_MessOrt, 1, 24)) {
            return;
        }

        // A minimum of 0 makes the remark and the street optional, while WerksBez, MessOrt and Ort
        // need at least one character.
        if (!checkStringRange(m_Bemerk, 0, 24)) {
            return;
        }

        if (!checkStringRange(m_Strasse, 0, 24)) {
            return;
        }

        if (!checkStringRange(m_HausNr, 0, 4)) {
            return;
        }

        if (!checkStringRange(m_Ort, 1, 24)) {
            return;
        }
        
        // The postal code must fall within 0 to 99999, both ends included; the value is checked as
        // a number, so leading zeros are not kept.
        if(!checkIntRange(m_Plz, 0, 99999)){
            return;
        }
        
        // A bad coordinate string flags all four coordinate elements together, because the
        // combined string cannot tell which part is wrong.
        if (!checkKoordinaten(m_Laenge, m_Laengengrad, m_Breite, m_Breitengrad)) {
            return;
        }
    }

    /**
     * Returns true only when no element carries a failure flag. It does no checking of its own, so
     * setElementFailureStatus must run first for the result to reflect the current values.
     */
    @Override
    public boolean validate() {
        boolean ret = false;

        ret |= m_WerksIdent.hasFailure();
        ret |= m_WerksBez.hasFailure();
        ret |= m_MessOrt.hasFailure();
        ret |= m_Bemerk.hasFailure();
        ret |= m_Strasse.hasFailure();
        ret |= m_HausNr.hasFailure();
        ret |= m_Plz.hasFailure();
        ret |= m_Ort.hasFailure();
        ret |= m_Laenge.hasFailure();
        ret |= m_Laengengrad.hasFailure();
        ret |= m_Breite.hasFailure();
        ret |= m_Breitengrad.hasFailure();
        ret |= m_MessGebiet.hasFailure();
        ret |= m_Kundenstruktur.hasFailure();
        ret |= m_Anlass.hasFailure();
        ret |= m_DEA.hasFailure();

        return !ret;
    }

    /**
     * Each key falls back to the string form of its Element's default, such as "", "0", "false" or
     * "0.0". That way a missing key parses the same as a stored default.
     */
    @Override
    public void load(IConfigLoader icl) {
        String werksIdent = icl.getValue(WERKSIDENT, String.valueOf(m_WerksIdent.getDefaultValue()));
        String werksBez = icl.getValue(WERKSBEZ, String.valueOf(m_WerksBez.getDefaultValue()));
        String messOrt = icl.getValue(MESSORT, String.valueOf(m_MessOrt.getDefaultValue()));
        String bemerk = icl.getValue(BEMERK, String.valueOf(m_Bemerk.getDefaultValue()));
        String strasse = icl.getValue(STRASSE, String.valueOf(m_Strasse.getDefaultValue()));
        String hausNr = icl.getValue(HAUSNR, String.valueOf(m_HausNr.getDefaultValue()));
        String ort = icl.getValue(ORT, String.valueOf(m_Ort.getDefaultValue()));
        String plz = icl.getValue(PLZ, String.valueOf(m_Plz.getDefaultValue()));
        String messgebiet = icl.getValue(MESSGEBIET, String.valueOf(m_MessGebiet.getDefaultValue()));
        String kundenstruktur = icl.getValue(KUNDENSTRUKTUR, String.valueOf(m_Kundenstruktur.getDefaultValue()));
        String dea = icl.getValue(DEA, String.valueOf(m_DEA.getDefaultValue()));
        String anlass = icl.getValue(ANLASS, String.valueOf(m_Anlass.getDefaultValue()));
        String laenge = icl.getValue(LAENGE, String.valueOf(m_Laenge.getDefaultValue()));
        String breite = icl.getValue(BREITE, String.valueOf(m_Breite.getDefaultValue()));
        String laengengrad = icl.getValue(LAENGENGRAD, String.valueOf(m_Laengengrad.getDefaultValue()));
        String breitengrad = icl.getValue(BREITENGRAD, String.valueOf(m_Breitengrad.getDefaultValue()));
        // Values are assigned in sequence and a parse error aborts the rest. If PLZ were "abc",
        // the seven string fields would already be set, while PLZ and every element after it would
        // keep their previous values. Only a warning is logged.
        try {
            m_WerksIdent.setValue(werksIdent);
            m_WerksBez.setValue(werksBez);
            m_MessOrt.setValue(messOrt);
            m_Bemerk.setValue(bemerk);
            m_Strasse.setValue(strasse);
            m_HausNr.setValue(hausNr);
            m_Ort.setValue(ort);
            m_Plz.setValue(Integer.parseInt(plz));
            m_MessGebiet.setValue(Integer.parseInt(messgebiet));
            m_Kundenstruktur.setValue(Integer.parseInt(kundenstruktur));
            // Boolean.parseBoolean never throws: any text other than "true" (ignoring case) yields
            // false.
            m_DEA.setValue(Boolean.parseBoolean(dea));
            m_Anlass.setValue(Integer.parseInt(anlass));
            m_Laenge.setValue(Integer.parseInt(laenge));
            m_Breite.setValue(Integer.parseInt(breite));
            m_Laengengrad.setValue(Double.parseDouble(laengengrad));
            m_Breitengrad.setValue(Double.parseDouble(breitengrad));
        } catch (NumberFormatException e) {
            Logger.getLogger(TestSelectionConfigurationItemImpl.class.getName()).log(Level.WARNING, "Could not parse values", e);
        }
    }

    /**
     * String.valueOf writes numbers as "12345" or "8.5" and the flag as "true" or "false". These
     * are the forms load parses back.
     */
    @Override
    public void save(IConfigSaver ics) {
        ics.putValue(WERKSIDENT, String.valueOf(m_WerksIdent.getValue()));
        ics.putValue(WERKSBEZ, String.valueOf(m_WerksBez.getValue()));
        ics.putValue(MESSORT, String.valueOf(m_MessOrt.getValue()));
        ics.putValue(BEMERK, String.valueOf(m_Bemerk.getValue()));
        ics.putValue(STRASSE, String.valueOf(m_Strasse.getValue()));
        ics.putValue(HAUSNR, String.valueOf(m_HausNr.getValue()));
        ics.putValue(ORT, String.valueOf(m_Ort.getValue()));
        ics.putValue(PLZ, String.valueOf(m_Plz.getValue()));
        ics.putValue(MESSGEBIET, String.valueOf(m_MessGebiet.getValue()));
        ics.putValue(KUNDENSTRUKTUR, String.valueOf(m_Kundenstruktur.getValue()));
        ics.putValue(DEA, String.valueOf(m_DEA.getValue()));
        ics.putValue(ANLASS, String.valueOf(m_Anlass.getValue()));
        ics.putValue(LAENGE, String.valueOf(m_Laenge.getValue()));
        ics.putValue(BREITE, String.valueOf(m_Breite.getValue()));
        ics.putValue(LAENGENGRAD, String.valueOf(m_Laengengrad.getValue()));
        ics.putValue(BREITENGRAD, String.valueOf(m_Breitengrad.getValue()));

    }

    @Override
    public String getName() {
        return "TestSelection";
    }

    @Override
    public Lookup getComponentFactoryLookup() {
        return SharedPluginLookup.getContext(getClass());
    }

    @Override
    public Element<String> getWerksIdent() {
        return m_WerksIdent;
    }

    @Override
    public Element<String> getWerksBez() {
        return m_WerksBez;
    }

    @Override
    public Element<String> getMessOrt() {
        return m_MessOrt;
    }

    @Override
    public Element<String> getBemerk() {
        return m_Bemerk;
    }

    @Override
    public Element<String> getStrasse() {
        return m_Strasse;
    }

    @Override
    public Element<String> getHausNr() {
        return m_HausNr;
    }

    @Override
    public Element<String> getOrt() {
        return m_Ort;
    }

    @Override
    public Element<Integer> getPlz() {
        return m_Plz;
    }

    @Override
    public Element<Integer> getMessGebiet() {
        return m_MessGebiet;
    }

    @Override
    public Element<Integer> getKundenstruktur() {
        return m_Kundenstruktur;
    }

    @Override
    public Element<Boolean> getDEA() {
        return m_DEA;
    }

    @Override
    public Element<Integer> getAnlass() {
        return m_Anlass;
    }

    @Override
    public Element<Integer> getLaenge() {
        return m_Laenge;
    }

    @Override
    public Element<Integer> getBreite() {
        return m_Breite;
    }

    @Override
    public Element<Double> getLaengengrad() {
        return m_Laengengrad;
    }

    @Override
    public Element<Double> getBreitengrad() {
        return m_Breitengrad;
    }


    /**
     * These typed lookups cast the named Element's value. Asking for a key with the wrong getter,
     * for example getInteger(WERKSIDENT), throws ClassCastException.
     */
    @Override
    public String getString(String key) {
        return (String) getElement(key).getValue();
    }

    @Override
    public Integer getInteger(String key) {
        return (Integer) getElement(key).getValue();
    }

    @Override
    public Double getDouble(String key) {
        return (Double) getElement(key).getValue();
    }

    @Override
    public Boolean getBoolean(String key) {
        return (Boolean) getElement(key).getValue();
    }
    
    /**
     * Result is a direction letter, Laengengrad as 7 digits, a second direction letter, then
     * Breitengrad as 8 digits. For example, Laenge 0, Laengengrad 8.5, Breite 0 and Breitengrad
     * 50.25 give "N0850000E05025000".
     */
    @Override
    public String getCoordinates() {
        StringBuffer sb = new StringBuffer();
        // Both patterns force exactly five decimals. They pad the integer part to at least two
        // digits (df7) or three digits (df8), so 8.5 becomes "08.50000" and 50.25 becomes
        // "050.25000".
        DecimalFormat df7 = new DecimalFormat("#,#00.00000");
        DecimalFormat df8 = new DecimalFormat("#,#000.00000");

        if (m_Laenge.getValue() == 0) {
            sb.append("N");
        } else if (m_Laenge.getValue() == 1) {
            sb.append("S");
        }
        String laenge = df7.format(m_Laengengrad.getValue());
        // Removing both "," and "." drops the decimal point and any grouping mark whichever the
        // default locale uses, leaving only digits, e.g. "0850000".
        laenge = laenge.replace(",", "").replace(".", "");
        sb.append(laenge);

        if (m_Breite.getValue() == 0) {
            sb.append("E");
        } else if (m_Breite.getValue() == 1) {
            sb.append("W");
        }

        String breite = df8.format(m_Breitengrad.getValue());
        breite = breite.replace(",", "").replace(".", "");
        sb.append(breite);

        return sb.toString();
    }
    
    /**
     * The string must be N or S, then exactly 7 digits, then E or W, then exactly 8 digits. A
     * Laengengrad of 100 or more produces 8 digits and fails. A Breitengrad of 1000 or more gets a
     * grouping mark that is stripped, leaving 9 digits, and fails. A negative value adds "-" and
     * also fails.
     */
    private boolean checkKoordinaten(Element... elements) {
        if(!getCoordinates().matches("[NS]\\d{7}[EW]\\d{8}")) {
           for (Element element : elements) {
               element.setFailure(true, Bundle.TestSelection_InvalidCoordinates());
           }
            return false;             
        }
        return true;
    }
    
    /**
     * Both bounds are inclusive; the Integer value is unboxed before comparing.
     */
    private boolean checkIntRange(Element<Integer> element, int min, int max) {
        int value = element.getValue();
        if (value < min || value > max) {
            element.setFailure(true, Bundle.TestSelection_IntValueNotInRange(min, max));
            return false;
        }
        return true;
    }

    /**
     * Compares the string's length, not its content, against inclusive bounds. An exact length is
     * required when min equals max.
     */
    private boolean checkStringRange(Element<String> element, int min, int max) {
        int length = element.getValue().length();
        if (length < min || length > max) {
            element.setFailure(true, Bundle.TestSelection_StringValueNotInRange(min, max));
            return false;
        }
        return true;
    }
}
