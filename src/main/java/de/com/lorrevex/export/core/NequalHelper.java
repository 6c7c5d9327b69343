/*
 * Static helpers for building the NeQual report. They match measure points to a time, read a
 * device's serial number, map phase and input tokens onto the report's output types, and read
 * typed settings from either of two configuration item interfaces. Phase mapping takes two steps:
 * getPhaseFromType turns a token into a numeric code, and setPhase routes the value to the
 * matching ValueType setter. Unknown phases are logged and dropped; unknown event types and inputs
 * throw IllegalStateException.
 */
package de.com.lorrevex.export.core;

import de.com.lorrevex.export.core.api.INominalValuesConfigurationItem;
import de.com.lorrevex.export.core.api.ITestSelectionConfigurationItem;
import de.com.lorrevex.export.core.jaxb.EventTypeType;
import de.com.lorrevex.export.core.jaxb.LineType;
import de.com.lorrevex.export.core.jaxb.ValueType;
import de.janitza.dataexport.common.core.UMG801Helper;
import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.device.core.api.IDevice;
import de.janitza.pasw.value.core.api.lightweight.ITypeToken;
import de.janitza.pasw.value.core.api.tag.IType;
import de.janitza.pasw.value.core.common.values.Type;
import de.janitza.pasw.value.core.fluent.builder.TypeBuilder;
import de.janitza.pasw.value.core.legacy.api.Input;
import de.janitza.pasw.value.core.measure.api.EventType;
import de.janitza.pasw.value.core.measure.api.IMeasureList;
import de.janitza.pasw.value.core.measure.api.IMeasurePoint;

import java.util.logging.Level;
import java.util.logging.Logger;

public class NequalHelper {

    public static final String VOLTAGECODE_NS1 = "NS1";
    public static final String VOLTAGECODE_NS2 = "NS2";
    public static final String VOLTAGECODE_MS1 = "MS1";
    public static final String VOLTAGECODE_MS2 = "MS2";
    public static final String VOLTAGECODE_HS1 = "HS1";
    public static final String VOLTAGECODE_HS2 = "HS2";
    public static final String VOLTAGECODE_HHS1 = "HHS1";
    public static final String VOLTAGECODE_HHS2 = "HHS2";
    /**
     * Added to zero-based combobox indices so the stored value becomes one-based; being a Long, it
     * also widens the result to long.
     */
    private static final Long OFFSET_FOR_ZEROBASE_INDEX = 1L;

    /**
     * Returns the first point in list order whose start date, after integer division by
     * 1_000_000_000, lies within one unit of startDate divided the same way. A null list or no
     * match gives null. Example: startDate 5_000_000_000 gives 5, so points at 4_000_000_000 (4)
     * and 6_999_999_999 (6) match, but 7_000_000_000 (7) does not.
     */
    protected static IMeasurePoint getValueByTime(IMeasureList list, long startDate) {
        if (list != null) {
            for (IMeasurePoint point : list) {
                long pDate = point.getStartDate() / 1_000_000_000L;
                long sDate = startDate / 1_000_000_000L;
                if (pDate >= sDate - 1 && pDate <= sDate + 1) {
                    return point;
                }
            }
        }
        return null;
    }

    /**
     * Reads the serial from the master device that UMG801Helper resolves for the measurement
     * group, which is not necessarily di itself. An empty serial is replaced by '0000-0000'.
     */
    protected static String getSeriennummer(DeviceInformation di) {
        IDevice device = UMG801Helper.getMasterForMeasurementGroup(di);
        String serial = device.getLookup().lookup(DeviceInformation.class).getSerialNumber();
        return serial.isEmpty() ? "0000-0000" : serial;
    }

    /**
     * Maps a type token to a numeric phase code: single phases give 1 to 4, line-to-line pairs
     * give 12, 23 and 31, and both SUM13 and Overall give 123. Anything else is logged as SEVERE
     * and yields -1.
     */
    private static int getPhaseFromType(ITypeToken phaseType) {
        int phase = -1;
        if (Type.L1.equals(phaseType)) {
            phase = 1;
        } else if (Type.L2.equals(phaseType)) {
            phase = 2;
        } else if (Type.L3.equals(phaseType)) {
            phase = 3;
        } else if (Type.L4.equals(phaseType)) {
            phase = 4;
        } else if (Type.L2L1.equals(phaseType)) {
            phase = 12;
        } else if (Type.L3L2.equals(phaseType)) {
            phase = 23;
        } else if (Type.L1L3.equals(phaseType)) {
            phase = 31;
        } else if (Type.SUM13.equals(phaseType)) {
            phase = 123;
        } else if (Type.Overall.equals(phaseType)) {
            phase = 123;
        } else {
            Logger.getLogger(NequalHelper.class.getName()).log(Level.SEVERE, Bundle.Nequal_Error_NoCaseForValue(phaseType));
        }
        return phase;
    }

    /**
     * Example: Type.L2L1 gives code 12, so the value goes to setL12. An unknown token gives -1,
     * which hits the default branch and is logged a second time, and the value is not stored.
     */
    protected static void setPhase(double value, ITypeToken phaseType, ValueType type) {
        int phase = getPhaseFromType(phaseType);

        switch (phase) {
            case 1:
                type.setL1(value);
                break;
            case 2:
                type.setL2(value);
                break;
            case 3:
                type.setL3(value);
                break;
            // Code 4, from Type.L4, fills the N field.
            case 4:
                type.setN(value);
                break;
            case 12:
                type.setL12(value);
                break;
            case 23:
                type.setL23(value);
                break;
            case 31:
                type.setL31(value);
                break;
            case 123:
                type.setL123(value);
                break;
            default:
                Logger.getLogger(NequalHelper.class.getName()).log(Level.SEVERE, Bundle.Nequal_Error_NoCaseForValue(phase));
                break;
        }
    }

    /**
     * Only under-voltage, outage and over-voltage events have report codes (L, I, H); any other
     * event type throws IllegalStateException with the localized no-case message.
     */
    protected static EventTypeType convertToNequalEventType(EventType type) {
        EventTypeType ret;
        switch (type) {
            case VoltageUnder:
                ret = EventTypeType.L;
                break;
            case VoltageOutage:
                ret = EventTypeType.I;
                break;
            case VoltageOver:
                ret = EventTypeType.H;
                break;
            default:
                throw new IllegalStateException(Bundle.Nequal_Error_NoCaseForValue(type));
        }
        return ret;
    }

    /**
     * Input L4 maps to LineType.N and L1 to L3 map to their numbered lines; other inputs throw
     * IllegalStateException.
     */
    protected static LineType convertInputToLineType(Input input) {
        LineType ret;
        switch (input) {
            case L1:
                ret = LineType.L_1;
                break;
            case L2:
                ret = LineType.L_2;
                break;
            case L3:
                ret = LineType.L_3;
                break;
            case L4:
                ret = LineType.N;
                break;
            default:
                throw new IllegalStateException(Bundle.Nequal_Error_NoCaseForValue(input));
        }
        return ret;
    }

    /**
     * Builds an IType from the matching Type token; accepts the same four inputs as
     * convertInputToLineType and throws for any other.
     */
    protected static IType convertInputToIType(Input input) {
        IType type;
        switch (input) {
            case L1:
                type = TypeBuilder.of(Type.L1).build();
                break;
            case L2:
                type = TypeBuilder.of(Type.L2).build();
                break;
            case L3:
                type = TypeBuilder.of(Type.L3).build();
                break;
            case L4:
                type = TypeBuilder.of(Type.L4).build();
                break;
            default:
                throw new IllegalStateException(Bundle.Nequal_Error_NoCaseForValue(input));
        }
        return type;
    }

    /**
     * The typed getters below share one dispatch: INominalValuesConfigurationItem is tested first,
     * then ITestSelectionConfigurationItem. Any other object, including null, gives false here and
     * null from the other getters.
     */
    protected static Boolean getBoolean(Object o, String name) {
        if (o instanceof INominalValuesConfigurationItem) {
            return ((INominalValuesConfigurationItem) o).getBoolean(name);
        } else if (o instanceof ITestSelectionConfigurationItem) {
            return ((ITestSelectionConfigurationItem) o).getBoolean(name);
        }
        return false;
    }

    protected static String getString(Object o, String name) {
        if (o instanceof INominalValuesConfigurationItem) {
            return ((INominalValuesConfigurationItem) o).getString(name);
        } else if (o instanceof ITestSelectionConfigurationItem) {
            return ((ITestSelectionConfigurationItem) o).getString(name);
        }
        return null;
    }

    protected static Integer getInteger(Object o, String name) {
        if (o instanceof INominalValuesConfigurationItem) {
            return ((INominalValuesConfigurationItem) o).getInteger(name);
        } else if (o instanceof ITestSelectionConfigurationItem) {
            return ((ITestSelectionConfigurationItem) o).getInteger(name);
        }
        return null;
    }

    protected static Double getDouble(Object o, String name) {
        if (o instanceof INominalValuesConfigurationItem) {
            return ((INominalValuesConfigurationItem) o).getDouble(name);
        } else if (o instanceof ITestSelectionConfigurationItem) {
            return ((ITestSelectionConfigurationItem) o).getDouble(name);
        }
        return null;
    }

    /**
     * Turns a zero-based combobox index into a one-based long, e.g. index 0 becomes 1L and index 2
     * becomes 3L; objects of neither interface give null.
     */
    protected static Long getIntegerFromCombobox(Object o, String name) {
        if (o instanceof INominalValuesConfigurationItem) {
            return ((INominalValuesConfigurationItem) o).getInteger(name) + OFFSET_FOR_ZEROBASE_INDEX;
        } else if (o instanceof ITestSelectionConfigurationItem) {
            return ((ITestSelectionConfigurationItem) o).getInteger(name) + OFFSET_FOR_ZEROBASE_INDEX;
        }
        return null;
    }



}
