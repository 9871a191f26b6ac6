/* Stand-in for the host's IDriverAboutService: what a driver tells the about box. */
package com.obviro.ddi.about;

import java.util.List;

public interface IDriverAboutService {

	String getDriverName();

	String getVendorName();

	List<Model> getSupportedModels();

	List<OS> getSupportedOsVersions();

	List<String> getSupportedInterfaces();
}
