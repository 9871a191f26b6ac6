package com.obviro.devicedriver.base.snmpapi;

/**
 * Contains the instance and data for one column value.
 * @param <T> the datatype specific to this column value
 */
public class SnmpColumnValue<T> {

	/**
	 * The array is stored as given, so caller and this value share it.
	 */
	private int[] instance;
	private T value;

	public SnmpColumnValue(int[] instance, T value) {
		this.instance = instance;
		this.value = value;
	}

	public int[] getInstance() {
		return instance;
	}

	public T getValue() {
		return value;
	}
}
