/*
 * Tests the static mapping helpers. setPhase writes a number into the field of a value that
 * matches a phase type, and the converters turn device inputs and event types into the report's
 * line and event enums.
 */
package de.com.lorrevex.export.core;

import de.com.lorrevex.export.core.jaxb.EventTypeType;
import de.com.lorrevex.export.core.jaxb.LineType;
import de.com.lorrevex.export.core.jaxb.StandardValueType;
import de.com.lorrevex.export.core.jaxb.ValueType;
import de.janitza.pasw.value.core.common.values.Type;
import de.janitza.pasw.value.core.legacy.api.Input;
import de.janitza.pasw.value.core.measure.api.EventType;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * How device phases, inputs and event types map to the report's schema.
 */
public class NequalHelperTest {

    @Test
    public void phasesGoToTheirFields() {
        ValueType value = new StandardValueType();
        NequalHelper.setPhase(1, Type.L1, value);
        NequalHelper.setPhase(2, Type.L2, value);
        NequalHelper.setPhase(3, Type.L3, value);
        // Type.L4 goes to the neutral field N, not to a fourth line field.
        NequalHelper.setPhase(4, Type.L4, value);
        // The line-to-line types are named in reverse order (L2L1, L3L2, L1L3) but fill L12, L23
        // and L31. Each test number equals its field's suffix, so a swapped field shows up in the
        // assertions.
        NequalHelper.setPhase(12, Type.L2L1, value);
        NequalHelper.setPhase(23, Type.L3L2, value);
        NequalHelper.setPhase(31, Type.L1L3, value);
        // SUM13 fills the three-phase field L123.
        NequalHelper.setPhase(123, Type.SUM13, value);

        assertEquals(Double.valueOf(1), value.getL1());
        assertEquals(Double.valueOf(2), value.getL2());
        assertEquals(Double.valueOf(3), value.getL3());
        assertEquals(Double.valueOf(4), value.getN());
        assertEquals(Double.valueOf(12), value.getL12());
        assertEquals(Double.valueOf(23), value.getL23());
        assertEquals(Double.valueOf(31), value.getL31());
        assertEquals(Double.valueOf(123), value.getL123());

        // A fresh value shows that Overall also goes to L123 and leaves the single phases null.
        ValueType overall = new StandardValueType();
        NequalHelper.setPhase(5, Type.Overall, overall);
        assertEquals(Double.valueOf(5), overall.getL123());
        assertNull(overall.getL1());
    }

    @Test
    public void inputsAndEventTypesMapToLinesAndTypes() {
        assertEquals(LineType.L_1, NequalHelper.convertInputToLineType(Input.L1));
        assertEquals(LineType.L_2, NequalHelper.convertInputToLineType(Input.L2));
        assertEquals(LineType.L_3, NequalHelper.convertInputToLineType(Input.L3));
        // Input L4 becomes the neutral line N, matching how setPhase treats Type.L4, while
        // convertInputToIType keeps L4 as the type token.
        assertEquals(LineType.N, NequalHelper.convertInputToLineType(Input.L4));
        assertEquals(Type.L4, NequalHelper.convertInputToIType(Input.L4).getTypeToken());

        // The three event types map to the schema letters l, i and h, which the enum's comments
        // name under-voltage, interruption and over-voltage.
        assertEquals(EventTypeType.L, NequalHelper.convertToNequalEventType(EventType.VoltageUnder));
        assertEquals(EventTypeType.I, NequalHelper.convertToNequalEventType(EventType.VoltageOutage));
        assertEquals(EventTypeType.H, NequalHelper.convertToNequalEventType(EventType.VoltageOver));
    }
}
