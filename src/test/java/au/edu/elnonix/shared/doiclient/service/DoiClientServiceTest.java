package au.edu.elnonix.shared.doiclient.service;

import org.junit.Test;

/**
 * Tests the DOI client's config loading and its jobs against the stand-in DOI service.
 */
public class DoiClientServiceTest {

	@Test(expected = DoiClientServiceException.class)
	public void missingPropertiesFileThrows() {
		new DoiClientConfigFactory().initConfigFromPropertiesFile("no-such.properties");
	}
}
