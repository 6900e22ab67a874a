package au.edu.elnonix.shared.doiclient.service;

/**
 * Thrown when the DOI client can't load its config or the DOI service refuses or fails a request.
 */
public class DoiClientServiceException extends RuntimeException {

	public DoiClientServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
