/*
 * Holds the line pattern, data pattern and two trim flags that the attribute mapping dialog loads
 * into its widgets and writes back only after both patterns compile.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

public class REAttribMappingResponse
    extends DialogResponse {
    private static final long serialVersionUID = 1L;

    /**
     * Applied to the matched line; if it has a group, the first group is the extracted value.
     */
    private String dataPattern;
    /**
     * Chooses which line of the tested text holds the value.
     */
    private String linePattern;
    /**
     * When true, each line is trimmed before either pattern is tried.
     */
    private boolean trimBeforeParse;
    /**
     * When true, the extracted value is trimmed.
     */
    private boolean trimResult;

    public String getDataPattern() {
        return dataPattern;
    }

    public void setDataPattern(String dataPattern) {
        this.dataPattern = dataPattern;
    }

    public String getLinePattern() {
        return linePattern;
    }

    public void setLinePattern(String linePattern) {
        this.linePattern = linePattern;
    }

    public boolean isTrimBeforeParse() {
        return trimBeforeParse;
    }

    public boolean getTrimBeforeParse() {
        return trimBeforeParse;
    }

    public void setTrimBeforeParse(boolean trimBeforeParse) {
        this.trimBeforeParse = trimBeforeParse;
    }

    public boolean isTrimResult() {
        return trimResult;
    }

    public boolean getTrimResult() {
        return trimResult;
    }

    public void setTrimResult(boolean trimResult) {
        this.trimResult = trimResult;
    }

}
