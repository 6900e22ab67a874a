package au.edu.elnonix.shared.doiclient.service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.springframework.core.io.ClassPathResource;

/**
 * Factory class to initialise {@link DoiClientConfig} instances from various sources.
 *
 */
public class DoiClientConfigFactory {

	/**
	 * Initializes the config from a properties instance
	 * 
	 * @param props must comply with property conventions in {@link DoiClientConfig}
	 * @return a valid DoiClientConfig instance
	 */
	public DoiClientConfig initConfigFromProperties(Properties props) {
		// Both file loaders end here, so every source builds its config the same way.
		return new DoiClientConfig(props);
	}
	
	/**
	 * Loads the supplied file path ensuring it's a properties file and initialises the DoiClientConfig object 
	 * from it
	 * 
	 * @param filePath must point to a valid properties file with its contents adhering to the conventions 
	 * mentioned in {@link DoiClientConfig}
	 * @return a valid DoiClientConfig instance
	 * @throws DoiClientServiceException
	 */
	public DoiClientConfig initConfigFromPropertiesFile(String filePath) throws DoiClientServiceException {
		File file = new File(filePath);
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			// A missing or unopenable file is rethrown with the original message and cause.
			throw new DoiClientServiceException(e.getMessage(), e);
		}
		Properties props = new Properties();
		try (InputStream in = inputStream) {
			props.load(in);
		} catch (IOException e) {
			throw new DoiClientServiceException(e.getMessage(), e);
		}
		return this.initConfigFromProperties(props);
	}
	
	/**
	 * Looks for the supplied resource path and tries to load and initialise the DoiClient config object 
	 * based on its contents
	 * 
	 * @param resourcePath should be relative to the classpath
	 * @return a valid DoiClientConfig instance
	 * @throws DoiClientServiceException
	 */
	public DoiClientConfig initConfigFromClasspathResource(String resourcePath) throws DoiClientServiceException {
		ClassPathResource classPathResource = new ClassPathResource(resourcePath);
		Properties props = new Properties();
		// A missing resource only fails here, when getInputStream throws an IOException, so it
		// is wrapped like any read failure.
		try (InputStream in = classPathResource.getInputStream()) {
			props.load(in);
		} catch (IOException e) {
			throw new DoiClientServiceException(e.getMessage(), e);
		}
		return this.initConfigFromProperties(props);
	}
	
}
