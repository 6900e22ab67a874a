package au.edu.elnonix.shared.doiclient.service;

import au.edu.elnonix.shared.doiclient.jaxb.Resource;

/**
 * Defines the service interface for interacting with the DoiClient
 *
 */
public interface DoiClientService {

	/**
	 * the response code expected on a successful update operation
	 */
	public static final String UPDATE_SUCCESS_CODE = "MT002"; 
	
	/**
	 * Sets the configuration for the ARDC-DOI-CLIENT
	 * 
	 * @param doiClientConfig
	 */
	public void setDoiClientConfig(DoiClientConfig doiClientConfig);
	
	/**
	 * Retrieves the config data used by the ARDC-DOI-CLIENT
	 * 
	 * @return the doiClientConfig in use by the ARDC-DOI-CLIENT
	 */
	public DoiClientConfig getDoiClientConfig();
	
	/**
	 * Mint a new DOI with the data from the supplied {@link Resource} instance using the supplied 
	 * landingPage URL as both its target and meta-data landing page attribute and returns the DOI string upon success.
	 * 
	 * @param resource must be non-null and contain all mandatory values described by the schema
	 * @param landingPageURL to set as both its target and meta-data landing page attribute
	 * @return the created DOI value
	 * @throws DoiClientServiceException
	 */
	public String mintDoi(Resource resource, String landingPageURL) throws DoiClientServiceException;

	/**
	 * Updates the already minted DOI with supplied resource and landingPage data.
	 * 
	 * @param resource must be non-null and contain all mandatory values described by the schema
	 * @param doi must be a well-formed DOI string in the format '10.[prefix]/[suffix]'
	 * @param landingPage will be used both as its target and meta-data landing page attribute of the DOI record
	 * @return the result of the update
	 * @throws DoiClientServiceException
	 */
	public String updateDoiRecord(Resource resource, String doi, String landingPage) throws DoiClientServiceException;
	
	/**
	 * Activate a DOI
	 * 
	 * @param doi the DOI to activate
	 */
	public void activateDoi(String doi);
	
	/**
	 * Deactivate a DOI
	 * 
	 * @param doi the DOI to deactivate
	 */
	public void deactivateDoi(String doi);
}
