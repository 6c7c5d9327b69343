package de.com.lorrevex.export.core;

import de.com.lorrevex.export.core.api.INominalValuesConfigurationItem;
import de.com.lorrevex.export.core.api.ITestSelectionConfigurationItem;
import de.com.lorrevex.export.core.api.ITimerangeWeeksConfigurationItem;
import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.device.core.historical.api.provider.IHistoricalEventsProvider;
import de.janitza.pasw.device.core.value.api.tag.IDeviceTag;
import de.janitza.pasw.device.core.value.api.tag.IDeviceTagFactory;
import de.janitza.pasw.device.core.value.api.tag.ITimeBaseTag;
import de.janitza.pasw.device.core.value.api.tag.ITimeBaseTagFactory;
import de.janitza.pasw.value.core.api.IValue;
import de.janitza.pasw.value.core.api.builder.IValueBuilder;
import de.janitza.pasw.value.core.api.builder.IValueBuilderFactory;
import de.janitza.pasw.value.core.api.lightweight.ITypeToken;
import de.janitza.pasw.value.core.api.lightweight.IValueToken;
import de.janitza.pasw.value.core.common.values.Current;
import de.janitza.pasw.value.core.common.values.Flicker;
import de.janitza.pasw.value.core.common.values.ThreePhase;
import de.janitza.pasw.value.core.common.values.Type;
import de.janitza.pasw.value.core.common.values.Voltage;
import de.janitza.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider;
import de.janitza.pasw.value.core.measure.api.IMeasureList;
import de.janitza.pasw.value.core.measure.api.IMeasurePoint;

import java.io.File;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.openide.util.Lookup;

/**
 * Builds the value set for one device, loads its history and runs the tests in TIMEBASE steps from
 * start to end.
 */
public class NequalReport {
	
	/**
	 * Timebase: 10 minutes = 600 seconds
	 */
	public static final int TIMEBASE = 600;
	
	public static final int MEASUREMENT_TYPE_LN = 0;
	public static final int MEASUREMENT_TYPE_LL = 1;
	
	public static final List<ITypeToken> TYPE3_1 = new LinkedList<ITypeToken>();
	public static final List<ITypeToken> TYPE3 = new LinkedList<ITypeToken>();
	public static final List<ITypeToken> TYPE4 = new LinkedList<ITypeToken>();
		
	public static final List<ITypeToken> TYPE_OVERALL = new LinkedList<ITypeToken>();

	private final LinkedHashMap<IValue, NequalIValueInfo> m_ValMap = new LinkedHashMap<IValue, NequalIValueInfo>();
	private final IHistoricalEventsProvider m_HistoricalEventsProv;
	private final IHistoricalMeasuresProvider m_HistoricalMeasuresProv;
	private final INominalValuesConfigurationItem m_NominalValuesConfigurationItem;
	private final ITestSelectionConfigurationItem m_TestSelectionConfigurationItem;
	private final DeviceInformation m_DeviceInfo;
	private final IDeviceTag m_Device;
	private final long m_Start;
	private final long m_End;
	private final String m_OutputFile;
	/**
	 * Looked up once when the class loads, and shared by every report.
	 */
	private static final IValueBuilderFactory m_ValueBuilderFac = Lookup.getDefault().lookup(IValueBuilderFactory.class);
	private static final ITimeBaseTagFactory m_TimeBaseTagFac = Lookup.getDefault().lookup(ITimeBaseTagFactory.class);
	private static final ITimeBaseTag m_TimeBaseTag = m_TimeBaseTagFac.getInstance(TIMEBASE);
	
	public NequalReport(IHistoricalMeasuresProvider historicalMeasuresProvider, IHistoricalEventsProvider historicalEventsProvider, 
			INominalValuesConfigurationItem nominalValuesItem,
			ITestSelectionConfigurationItem testConfigItem,
			DeviceInformation deviceInfo,
			ITimerangeWeeksConfigurationItem configurationTimerangeWeeks, String outputFile)
	{
		m_HistoricalEventsProv = historicalEventsProvider;
		m_HistoricalMeasuresProv = historicalMeasuresProvider;
		m_NominalValuesConfigurationItem = nominalValuesItem;
		m_TestSelectionConfigurationItem = testConfigItem;
		m_DeviceInfo = deviceInfo;
		m_OutputFile = outputFile;
		// Both are in milliseconds, as the nanosecond conversion in execute shows.
		m_Start = configurationTimerangeWeeks.calculateStartTime();
		m_End = configurationTimerangeWeeks.calculateEndTime();
		
		IDeviceTagFactory deviceTagFactory = Lookup.getDefault().lookup(IDeviceTagFactory.class);
		m_Device = deviceTagFactory.getInstance(deviceInfo.getDevice());
		
		// set types; the lists are shared, so drop entries of an earlier report
		TYPE3.clear();
		TYPE3_1.clear();
		TYPE4.clear();
		TYPE_OVERALL.clear();
		
		TYPE3.add(Type.L1);
		TYPE3.add(Type.L2);
		TYPE3.add(Type.L3);
		// Voltages use TYPE3_1, so the measurement type picks phase-to-neutral or line-to-line
		// voltages. Currents always use TYPE4, which adds L4.
		if(isMeasurementTypeLN()) {			
			TYPE3_1.add(Type.L1);
			TYPE3_1.add(Type.L2);
			TYPE3_1.add(Type.L3);
		} else {
			TYPE3_1.add(Type.L2L1);
			TYPE3_1.add(Type.L3L2);
			TYPE3_1.add(Type.L1L3);
		}
		
		TYPE4.addAll(TYPE3);
		TYPE4.add(Type.L4);
				
		TYPE_OVERALL.add(Type.Overall);
		
		// add values to map
		buildIValues(m_ValMap, Voltage.Effective, TYPE3_1, m_Device);		
		buildIValues(m_ValMap, Current.Effective, TYPE4, m_Device);
		
		buildIValues(m_ValMap, Voltage.TotalHarmonicDisturbation_U, TYPE3_1, m_Device);
		buildIValues(m_ValMap, Current.TotalHarmonicDisturbation_I, TYPE4, m_Device);
		
		// Indices 1 to 50 give one value per index and type. That is 150 voltage entries for three
		// types and 200 current entries for TYPE4.
		buildIValues(m_ValMap, Voltage.HarmonicVoltage, TYPE3_1, m_Device, 1, 50);
		buildIValues(m_ValMap, Current.HarmonicCurrent, TYPE4, m_Device, 1, 50);
		
		buildIValues(m_ValMap, Voltage.InterHarmonicVoltage, TYPE3_1, m_Device, 1, 50);
		buildIValues(m_ValMap, Current.InterHarmonicCurrent, TYPE4, m_Device, 1, 50);
		
		// Flicker
		buildIValues(m_ValMap, Flicker.ST, TYPE3, m_Device);
	
		// Unbalance
		buildIValues(m_ValMap, ThreePhase.Unbalance, TYPE_OVERALL, m_Device);
		
		buildIValues(m_ValMap, Voltage.Rcf, TYPE3_1, m_Device);
	}
	
	private boolean isMeasurementTypeLN() {
		// Any value other than MEASUREMENT_TYPE_LN counts as line-to-line.
		return m_NominalValuesConfigurationItem.getMeasurementType().getValue().intValue() == MEASUREMENT_TYPE_LN;
	}
	
	public void execute() throws Exception {
		NequalWriter nequal = new NequalWriter(m_Start, m_End, m_HistoricalMeasuresProv, m_HistoricalEventsProv, m_Device);
		
		nequal.setMeasurementTypeLN(isMeasurementTypeLN());
		nequal.setFrequency(m_NominalValuesConfigurationItem.getFrequency().getValue());
		nequal.setVoltage(m_NominalValuesConfigurationItem.getVoltage().getValue());
		
		nequal.writeIdentificationData(m_DeviceInfo, m_NominalValuesConfigurationItem, m_TestSelectionConfigurationItem);
		
		// Values without history are only collected here and removed after the loop. Removing them
		// while iterating keySet would throw ConcurrentModificationException.
		List<IValue> valuesWithoutHistory = new LinkedList<IValue>();
		for(IValue val : m_ValMap.keySet()) {
			NequalIValueInfo info = m_ValMap.get(val);
			IMeasureList measureList = nequal.getValues(val);
			
			if(measureList.isEmpty()) {
				valuesWithoutHistory.add(val);
			}
			
			info.setMeasureList(measureList);
		}
		
		for(IValue val : valuesWithoutHistory) {
			m_ValMap.remove(val);
		}
		
		// 600 s gives 600,000,000,000 ns. The partial product 600*1000*1000 is still int, so a
		// TIMEBASE above 2147 would overflow before the long factor is applied.
		long tb = NequalReport.TIMEBASE * 1000 * 1000 * 1000L; // in nanoseconds
		long now = m_Start * 1000 * 1000L; // in nanoseconds
		// The start is inclusive and the end exclusive, so equal times give no steps. One week
		// gives 7*24*6 = 1008 steps, each covering every remaining value in map order.
		while(now < (m_End * 1000 * 1000L)) {
			for(IValue val : m_ValMap.keySet()) {
				NequalIValueInfo info = m_ValMap.get(val);
				
				IMeasureList mList = info.getMeasureList();								
				IMeasurePoint mPoint = NequalHelper.getValueByTime(mList, now);
				
				nequal.doNequalTest(val, info, mPoint, now);
			}
			
			now += tb;
		}
		
		// The event test runs once over the whole range after all interval tests. Only flush
		// writes the file.
		nequal.newEventTest(m_Start, m_End);
		nequal.flush(new File(m_OutputFile));
	}


	/**
	 * Build all values from types with the given token.
	 * Adds all values also to the map.
	 * @param targetMap the target map, @code{null} is allowed
	 * @param token
	 * @param types
	 * @param device
	 * @return the created values
	 */
	public static Set<IValue> buildIValues(Map<IValue, NequalIValueInfo> targetMap, IValueToken token, List<ITypeToken> types, IDeviceTag device) {
		// Non-indexed values get index -1 and no first harmonic. An equal value already in the map
		// has its info replaced.
		Set<IValue> ret = new HashSet<IValue>();
		
		// define values
		for(ITypeToken type : types) {
			
			IValue newValue = m_ValueBuilderFac.of(token).type(type)			
			.tagged(NequalReport.m_TimeBaseTag)
			.tagged(device)
			.build();
			
			ret.add(newValue);
			
			
			if(targetMap != null){
				targetMap.put(newValue, new NequalIValueInfo(type, token, -1, null));
			}
		}

		return ret;
	}
	
	/**
	 * Build all values 
	 * @param targetMap the target map, @code{null} is allowed
	 * @param token
	 * @param types
	 * @param device
	 * @param indexStart beginning index of the token
	 * @param indexEnd end index of the token
	 * @return the created values 
	 */
	public static Set<IValue> buildIValues(Map<IValue, NequalIValueInfo> targetMap, IValueToken token, List<ITypeToken> types, IDeviceTag device,
						int indexStart, int indexEnd) {
		
		// Indices start at 1. With indexStart above 1, firstHarmonic stays null for every entry.
		if(indexStart < 1 || indexEnd < indexStart) {
			throw new RuntimeException(String.format("Invalid values in Method buildIValues(): "
					+ "indexStart %s, indexEnd %s",indexStart,indexEnd));
		}

		Map<ITypeToken, IValue> firstHarmonics = new HashMap<ITypeToken, IValue>();
		Set<IValue> ret = new HashSet<IValue>();
		
		// define Values
		for(int i = indexStart; i <= indexEnd; i++) {
			for(ITypeToken type : types) {
				IValue newValue = m_ValueBuilderFac.of(token).index(i).type(type)			
				.tagged(NequalReport.m_TimeBaseTag)
				.tagged(device)
				.build();
				
				if(i == 1) {
					firstHarmonics.put(type, newValue);
				}
				ret.add(newValue);
				if(targetMap != null){
					targetMap.put(newValue, new NequalIValueInfo(type, token, i, firstHarmonics.get(type)));
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * validate that the number of whole days between the given start and end times is an integer multiple of 7.
	 * @param actualStartTimeMS
	 * @param actualEndTimeMS
	 * @return true if the end is not before the start and the number of whole days between the given times is an integer multiple of 7 ; otherwise return false
	 */
	static boolean validateWeekDiff(long actualStartTimeMS, long actualEndTimeMS) {
		// Counts whole days on the local time line and truncates any remainder, so a local week
		// across a daylight-saving change (167 or 169 hours) counts as 7 days. End before start
		// gives a negative count and fails.
		Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTimeInMillis(actualStartTimeMS);
         
        // starting date
        Date startDate = cal.getTime();
        
        // ending date
        cal.setTimeInMillis(actualEndTimeMS);
        Date endDate = cal.getTime();
        
        long daysBetween = ChronoUnit.DAYS.between(startDate.toInstant().atZone(cal.getTimeZone().toZoneId()),
        		endDate.toInstant().atZone(cal.getTimeZone().toZoneId()));
        
        long daysModOfWeek = daysBetween % 7;
        
        return daysBetween >= 0 && daysModOfWeek == 0;
        
	}
 
	
}
