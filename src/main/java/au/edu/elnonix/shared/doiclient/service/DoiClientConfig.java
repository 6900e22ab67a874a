package au.edu.elnonix.shared.doiclient.service;

import java.util.Properties;

/**
 * Settings of the DOI client, read from properties doi.service.url, the base URL of the
 * ARDC DOI M2M service, ending in '/', and doi.app.id, the app id that ARDC issued.
 */
public class DoiClientConfig {

	private final Properties props;

	public DoiClientConfig(Properties props) {
		this.props = props;
	}

	public String getServiceUrl() {
		return props.getProperty("doi.service.url");
	}

	public String getAppId() {
		return props.getProperty("doi.app.id");
	}
}
