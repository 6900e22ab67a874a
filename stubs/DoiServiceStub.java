// Stand-in for the ARDC DOI M2M service. Run: java stubs/DoiServiceStub.java PORT
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

public class DoiServiceStub {
	public static void main(String[] args) throws Exception {
		var active = new HashMap<String, Boolean>();
		// Any app_id is accepted here, unlike the ARDC service, which refuses requests without an
		// app id it issued.
		HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0).createContext("/", exchange -> {
			String point = exchange.getRequestURI().getPath();
			String form = exchange.getRequestURI().getRawQuery() + "&" + new String(exchange.getRequestBody().readAllBytes());
			int n = List.of("/mint.xml", "/update.xml", "/deactivate.xml", "/activate.xml").indexOf(point) + 1;
			String doi = param(form, "doi");
			boolean done = n > 2 ? Boolean.valueOf(n == 3).equals(active.get(doi)) : param(form, "xml").contains("resource>")
					&& (n == 1 ? !param(form, "url").isEmpty() : n == 2 && active.containsKey(doi));
			if (done && n == 1) doi = "10.5072/" + (active.size() + 1);
			if (done && n != 2) active.put(doi, n != 3);
			byte[] answer = ("<response><responsecode>" + (done ? "MT00" + n : "MT010") + "</responsecode><message>"
					+ point + " " + doi + (done ? "" : " refused") + "</message><doi>" + doi + "</doi></response>").getBytes();
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		}).getServer().start();
	}

	static String param(String form, String name) {
		return URLDecoder.decode(("&" + form).replaceAll(".*&" + name + "=([^&]*).*|.*", "$1"), StandardCharsets.UTF_8);
	}
}
