/*
 * Stand-in for the app's web service (the mobsvc/*.php endpoints), which can't be had here.
 * It answers the app's form POSTs by the request's path, from the rows of directory.txt, and
 * takes proxy-form requests, so the app reaches it through http.proxyHost and http.proxyPort.
 * Run it by itself: java stubs/DirectoryService.java <port> [data file]
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DirectoryService {

	static final List<String> IDS = Arrays.asList("MenuId", "SubMenuId", "SubSubMenuId", "SubSubSubMenuId");
	static final List<String> MENUS = Arrays.asList("MainMenu", "SubMenu", "SubSubMenu", "SubSubSubMenu");

	public static HttpServer start(int port, String data) throws IOException {
		List<String> rows = Files.readAllLines(Paths.get(data), StandardCharsets.UTF_8);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String file = exchange.getRequestURI().getPath();
			String endpoint = file.substring(file.lastIndexOf('/') + 1).replace(".php", "");
			int level = MENUS.indexOf(endpoint);
			if (level < 0 && !endpoint.equals("DirectoryList")) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			List<String> posted = new ArrayList<>();
			for (String id : IDS) {
				if (form.containsKey(id)) {
					posted.add(form.get(id));
				}
			}
			StringBuilder out = new StringBuilder();
			for (String row : "41".equals(form.get("AppId")) ? rows : List.<String>of()) {
				// "<ids joined by '/'> <name>", and "|<phone>" after the name of a directory entry
				int space = row.indexOf(' ');
				if (space < 0 || row.startsWith("#")) {
					continue;
				}
				List<String> ids = Arrays.asList(row.substring(0, space).split("/"));
				String[] text = row.substring(space + 1).split("\\|");
				boolean entry = text.length > 1;
				boolean match = level < 0 ? entry && ids.equals(posted)
						: !entry && ids.size() == level + 1 && ids.subList(0, level).equals(posted);
				if (match) {
					out.append(out.length() == 0 ? "{" : ",{");
					for (int i = 0; i < ids.size(); i++) {
						out.append(quote(IDS.get(i))).append(':').append(quote(ids.get(i))).append(',');
					}
					out.append("\"Name\":").append(quote(text[0]));
					if (entry) {
						out.append(",\"Phone\":").append(quote(text[1]));
					}
					out.append('}');
				}
			}
			byte[] answer = ("[" + out + "]").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return server;
	}

	static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/directory.txt");
		System.out.println("Directory service stand-in on 127.0.0.1:" + args[0]);
	}
}
