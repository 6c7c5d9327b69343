/*
 * Exercises the field checks of the test-selection item. setElementFailureStatus marks the failing
 * fields and validate reports the overall result, called in that order. The tests cover the
 * first-failure rule, the postal code range, the coordinate pattern and how load stops at a number
 * it cannot parse.
 */
package de.com.lorrevex.export.core.conf;

import java.util.Properties;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The checks of the test selection, run as the panel runs them after each edit.
 */
public class TestSelectionConfigurationItemImplTest {

    /**
     * JUnit creates a new instance for each test method, so each test starts from a fresh item.
     */
    private final TestSelectionConfigurationItemImpl m_Item = new TestSelectionConfigurationItemImpl();

    /**
     * Sets the required fields to values that pass every check; the other fields keep their
     * initial values.
     */
    private void fillValid() {
        m_Item.getWerksIdent().setValue("12345678901");
        m_Item.getWerksBez().setValue("Stadtwerke");
        m_Item.getMessOrt().setValue("Trafostation Nord");
        m_Item.getOrt().setValue("Musterstadt");
        m_Item.getPlz().setValue(12345);
        m_Item.getLaengengrad().setValue(52.12345);
        m_Item.getBreitengrad().setValue(8.5);
    }

    /**
     * Marks failures first, then asks for the overall verdict.
     */
    private boolean check() {
        m_Item.setElementFailureStatus();
        return m_Item.validate();
    }

    @Test
    public void onlyTheFirstFailingFieldIsFlaggedAndFlagsClearOnceFixed() {
        // Ten digits, one short of the required eleven.
        m_Item.getWerksIdent().setValue("1234567890");

        assertFalse(check());
        assertTrue(m_Item.getWerksIdent().hasFailure());
        assertEquals("The text must have between 11 and 11 characters.", m_Item.getWerksIdent().getFailureMessage());
        // WerksBez is still empty, yet it stays unflagged because only the first failing field is
        // marked.
        assertFalse(m_Item.getWerksBez().hasFailure());

        m_Item.getWerksIdent().setValue("12345678901");
        // With the ID fixed, the flag moves on to the next failing field.
        assertFalse(check());
        assertFalse(m_Item.getWerksIdent().hasFailure());
        assertTrue(m_Item.getWerksBez().hasFailure());

        fillValid();
        assertTrue(check());
        assertFalse(m_Item.getWerksBez().hasFailure());
    }

    @Test
    public void postalCodeLiesBetween0And99999() {
        fillValid();
        // 100000 lies just above the upper bound; -1 and 99999 then test the lower edge and the
        // upper bound itself.
        m_Item.getPlz().setValue(100000);
        assertFalse(check());
        assertEquals("The value must lie between 0 and 99999.", m_Item.getPlz().getFailureMessage());

        m_Item.getPlz().setValue(-1);
        assertFalse(check());

        m_Item.getPlz().setValue(99999);
        assertTrue(check());
    }

    @Test
    public void coordinatesFollowThePatternOrFlagAllFourFields() {
        fillValid();
        assertEquals("N5212345E00850000", m_Item.getCoordinates());
        // Laenge and Breite set to 1 switch the letters from N and E to S and W, while the digits
        // stay the same.
        m_Item.getLaenge().setValue(1);
        m_Item.getBreite().setValue(1);
        assertEquals("S5212345W00850000", m_Item.getCoordinates());
        assertTrue(check());

        // A Laengengrad of 100.0 breaks the pattern, so all four coordinate fields are flagged
        // with one shared message.
        m_Item.getLaengengrad().setValue(100.0);
        assertFalse(check());
        assertTrue(m_Item.getLaenge().hasFailure());
        assertTrue(m_Item.getLaengengrad().hasFailure());
        assertTrue(m_Item.getBreite().hasFailure());
        assertEquals("The coordinates are invalid.", m_Item.getBreitengrad().getFailureMessage());

        m_Item.getLaengengrad().setValue(52.0);
        m_Item.getBreite().setValue(2);
        assertFalse(check());
    }

    @Test
    public void loadKeepsTheFieldsFromTheFirstNumberThatDoesNotParse() {
        Properties settings = new Properties();
        settings.setProperty(TestSelectionConfigurationItemImpl.ORT, "Musterstadt");
        // 12a45 does not parse. Ort, read before it, keeps its value, while PLZ and ANLASS stay at
        // 0 even though ANLASS holds a valid 3.
        settings.setProperty(TestSelectionConfigurationItemImpl.PLZ, "12a45");
        settings.setProperty(TestSelectionConfigurationItemImpl.ANLASS, "3");

        m_Item.load(settings::getProperty);

        assertEquals("Musterstadt", m_Item.getOrt().getValue());
        assertEquals(Integer.valueOf(0), m_Item.getPlz().getValue());
        assertEquals(Integer.valueOf(0), m_Item.getAnlass().getValue());
    }
}
