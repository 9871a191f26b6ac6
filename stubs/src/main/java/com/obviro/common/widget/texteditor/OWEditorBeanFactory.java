/* Stand-in for the host's OWEditorBeanFactory: makes text editor components (OWEditorBean). */
package com.obviro.common.widget.texteditor;

public class OWEditorBeanFactory {
	public static final String EDITOR_CLASS_NAME = OWEditorBean.class.getName();

	public static OWEditorBean createEditorBean(String pClassName, boolean pOption1, boolean pOption2, boolean pOption3, boolean pOption4, int pMode) {
		return new OWEditorBean();
	}
}
