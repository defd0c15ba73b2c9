// Tracker server stand-in: prints and answers {"count":N}, the lines in each POST body.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class TrackerServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            long count = new String(exchange.getRequestBody().readAllBytes()).lines().count();
            System.out.println(count);
            byte[] answer = ("{\"count\":" + count + "}").getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }
}
