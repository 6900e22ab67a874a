/*
 * Sends mint, update, activate and deactivate requests to the DOI M2M service named by the config,
 * which must be set before any request. Each job hands call its endpoint, the response code it
 * expects, optional metadata and extra query parameters. Call posts the request, parses the XML
 * answer and checks its code, and text reads single values out of that answer.
 */
package au.edu.elnonix.shared.doiclient.service;

import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXB;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import au.edu.elnonix.shared.doiclient.jaxb.Resource;

/**
 * Calls the ARDC DOI M2M service that its {@link DoiClientConfig} names.
 */
public class DoiClientServiceImpl implements DoiClientService {

	private DoiClientConfig doiClientConfig;

	@Override
	public void setDoiClientConfig(DoiClientConfig doiClientConfig) {
		this.doiClientConfig = doiClientConfig;
	}

	@Override
	public DoiClientConfig getDoiClientConfig() {
		return doiClientConfig;
	}

	@Override
	public String mintDoi(Resource resource, String landingPageURL) {
		// A mint counts as done only on MT001, and the new DOI is read from the answer's doi
		// element.
		return text(call("mint", "MT001", resource, "&url=" + encode(landingPageURL)), "doi");
	}

	@Override
	public String updateDoiRecord(Resource resource, String doi, String landingPage) {
		// No success code is passed, so a refused update does not throw; the caller gets the
		// responsecode text and must compare it.
		return text(call("update", null, resource, "&url=" + encode(landingPage) + "&doi=" + encode(doi)), "responsecode");
	}

	@Override
	public void activateDoi(String doi) {
		call("activate", "MT004", null, "&doi=" + encode(doi));
	}

	@Override
	public void deactivateDoi(String doi) {
		call("deactivate", "MT003", null, "&doi=" + encode(doi));
	}

	private Document call(String point, String successCode, Resource resource, String query) {
		Document answer;
		try {
			var connection = new URL(doiClientConfig.getServiceUrl() + point + ".xml?app_id="
					+ encode(doiClientConfig.getAppId()) + query).openConnection();
			// Enabling output makes the request a POST, and the body is empty when no resource is
			// given.
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				if (resource != null) {
					StringWriter xml = new StringWriter();
					JAXB.marshal(resource, xml);
					out.write(("xml=" + encode(xml.toString())).getBytes());
				}
			}
			answer = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(connection.getInputStream());
		} catch (Exception e) {
			// Any failure here reaches the caller as DoiClientServiceException, including a config
			// that was never set.
			throw new DoiClientServiceException(e.getMessage(), e);
		}
		if (successCode != null && !successCode.equals(text(answer, "responsecode"))) {
			throw new DoiClientServiceException(text(answer, "message"), null);
		}
		return answer;
	}

	private static String text(Document answer, String tag) {
		// A tag the answer lacks makes item(0) null, and the NullPointerException that follows is
		// not wrapped.
		return answer.getElementsByTagName(tag).item(0).getTextContent();
	}

	private static String encode(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
}
