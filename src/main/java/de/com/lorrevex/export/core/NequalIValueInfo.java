package de.com.lorrevex.export.core;

import de.janitza.pasw.value.core.api.IValue;
import de.janitza.pasw.value.core.api.lightweight.ITypeToken;
import de.janitza.pasw.value.core.api.lightweight.IValueToken;
import de.janitza.pasw.value.core.measure.api.IMeasureList;

/**
 * Per-value metadata for a report: type, token, harmonic index and the measured history. Values
 * built without an index carry -1 and a null first harmonic.
 */
public class NequalIValueInfo {

	/**
	 * ITypeToken
	 */
	private ITypeToken m_Type;

	/**
	 * IValueToken
	 */
	private IValueToken m_Token;
	
	/**
	 * Index
	 */
	private int m_Index;

	/**
	 * Store history of measuring
	 */
	private IMeasureList m_MeasureList;
		
	/**
	 * Value of the first index, only set for indexed values
	 */
	private final IValue m_FirstHarmonic;
			
	/**
	 * Constructor
	 * @param type
	 * @param token
	 * @param index
	 * @param firstHarmonic can be {@code null} if the value has no index
	 */
	public NequalIValueInfo(ITypeToken type, IValueToken token, int index, IValue firstHarmonic) {
		m_Type = type;
		m_Token = token;
		m_Index = index;
		// The only field without a setter, so it stays fixed after construction.
		m_FirstHarmonic = firstHarmonic;
	}

	/**
	 * @return the ITypeToken
	 * */
	public ITypeToken getType() {
		return m_Type;
	}
	
	/**
	 * @return the token
	 */
	public IValueToken getToken() {
		return m_Token;
	}
	
	/**
	 * @return the Index
	 */
	public int getIndex() {
		return m_Index;
	}
	
	/**
	 * @return the measureList
	 */
	public IMeasureList getMeasureList() {
		// Null until setMeasureList is called.
		return m_MeasureList;
	}
	
	/**
	 * @param type to set
	 */
	public void setType(ITypeToken type) {
		m_Type = type;
	}
	
	/**
	 * @param token to set
	 */
	public void setToken(IValueToken token) {
		m_Token = token;
	}
	
	/**
	 * @param index to set
	 */
	public void setIndex(int index) {
		m_Index = index;
	}
	
	/**
	 * @param measureList to set
	 */
	public void setMeasureList(IMeasureList measureList) {
		this.m_MeasureList = measureList;
	}

	public IValue getFirstHarmonic() {
		return m_FirstHarmonic;
	}
	
	
	
}
