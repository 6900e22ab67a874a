/*
 * Checks that loading from a missing properties file fails, then takes one DOI through mint,
 * update, deactivate and activate against the service that doi-client.properties on the classpath
 * names, so that service must be running.
 */
package au.edu.elnonix.shared.doiclient.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import au.edu.elnonix.shared.doiclient.jaxb.Resource;

/**
 * Tests the DOI client's config loading and its jobs against the stand-in DOI service.
 */
public class DoiClientServiceTest {

	@Test(expected = DoiClientServiceException.class)
	public void missingPropertiesFileThrows() {
		new DoiClientConfigFactory().initConfigFromPropertiesFile("no-such.properties");
	}

	@Test
	public void mintsUpdatesDeactivatesAndActivates() {
		DoiClientService service = new DoiClientServiceImpl();
		service.setDoiClientConfig(new DoiClientConfigFactory().initConfigFromClasspathResource("doi-client.properties"));
		Resource resource = new Resource();
		resource.titles.add("Data");
		String doi = service.mintDoi(resource, "http://localhost/data");
		// The client does not check update's code, so the test compares the returned responsecode
		// itself.
		assertEquals(DoiClientService.UPDATE_SUCCESS_CODE, service.updateDoiRecord(resource, doi, "http://localhost/data"));
		service.deactivateDoi(doi);
		// The DOI is already inactive, so the second deactivate gets a code other than MT003 and
		// call throws.
		assertThrows(DoiClientServiceException.class, () -> service.deactivateDoi(doi));
		service.activateDoi(doi);
	}
}
