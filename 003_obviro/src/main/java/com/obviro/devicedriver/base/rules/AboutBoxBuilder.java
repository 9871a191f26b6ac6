/*
 * Builds an HTML fragment for an About Box and stores it as the event's description. The fragment
 * lists the OS versions and the displayable model names of the profile found for the event's app
 * code. runRule looks the profile up in the shared ProfileCache. For each of the two sections,
 * getTableHeader opens a titled table, getTableRow adds one row per entry, and runRule closes the
 * table. A missing profile yields an empty description. Any exception is printed and swallowed,
 * and the description is then not set.
 */
package com.obviro.devicedriver.base.rules;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.OSVersion;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.service.AboutBoxEvent;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseVector;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Rule that handles population of the NE Profile Browser's About Box.
 * 
 * Rule Path: com.obviro.devicedriver.base.rules.AboutBoxBuilder
 * 
 */
public class AboutBoxBuilder extends AbstractRule<AboutBoxEvent> implements Serializable
{
    /**
	 * Logger.
	 */
	static Logger log4j = OWLog4JUtil.getLogger(AboutBoxBuilder.class);

    /**
     * Constructor.
     */
	public AboutBoxBuilder()
    {
        super(AboutBoxEvent.class);
    }

    /** Rule method -- the method that actually does the work.
	@param pParamSet Parameter Bag containing inputs and outputs.
    @throws Exception on error. 
     */
	@Override
	public void runRule(AboutBoxEvent pParamSet) throws Exception
    {
        try
        {
        	if(log4j.isDebugEnabled())
        	{
        		log4j.debug("AppCode is " + pParamSet.getAppCode());
        	}
            // The profile is keyed by the event's app code in the process-wide ProfileCache
            // singleton; a null result means no profile is cached or loadable for that code.
            Profile profile = ProfileCache.getInstance().getProfile(
                    pParamSet.getAppCode());
            if (profile == null)
            {
            	log4j.error("could not load profile for appcode '" + pParamSet.getAppCode() + "'");
            	// An empty string, not null, is stored so the About Box shows no tables when the
            	// profile is missing.
            	pParamSet.setDescription("");
            	return;
            }
            StringBuffer buff = new StringBuffer();
            buff.append("<html><body>");            
            buff.append(getTableHeader("OS Versions Supported"));
            // Each OS version supplies its own display text through getAboutBoxDisplay, one row
            // per version in the vector's order.
            OWBaseVector<OSVersion> versions = profile.getOSVersions();
            for (OSVersion ver : versions)
            {
                buff.append(getTableRow(ver.getAboutBoxDisplay()));
            }
            // Closes the table opened by getTableHeader, so the OS versions and the models form
            // two separate tables.
            buff.append("\n</table>");
            buff.append(getTableHeader("Models Supported"));
            OWBaseVector<Model> models = profile.getModels();
            for (Model model : models)
            {
                // Models flagged doNotDisplay are left out; for example, three models with one
                // flagged produce two rows.
                if(model.getDoNotDisplay() == false)
                {
                    buff.append(getTableRow(model.getName()));
                }
            }
            buff.append("\n</table>");
            buff.append("</body></html>");
            pParamSet.setDescription(buff.toString());
        }
        catch (Exception e)
        {
            // The exception is printed to standard error and not rethrown, so the caller sees a
            // normal return with the description unchanged.
            e.printStackTrace();
        }
    }

    private String getTableRow(String pValue)
    {
        // Each row is a single left-aligned cell on a light background, with the value indented by
        // two non-breaking spaces.
        return "\n<tr valign=\"top\" align=\"left\" BGCOLOR='#E6E6FF'><td>&nbsp;&nbsp;" + pValue + "</td>";
    }

    private String getTableHeader(String pColumnTitle)
    {
        // Opens a full-width, borderless table whose first row is one centered cell with the title
        // in bold white on blue; the table stays open for the rows that follow.
        return "<table border=\"0\" bordercoloredark=\"black\" width=\"100%\" cellspacing=\"0\" cellpadding=\"0\">\n"
                + "<tr>\n"
                + "<td valign=\"top\" align=\"center\" bordercolor=\"#3233FF\" bgcolor=\"#3233FF\">"
                + "<font color=\"white\"><B>" + pColumnTitle + "</B></font></td>" + "\n</tr>";
    }
}
