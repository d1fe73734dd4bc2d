// Stand-in for the chat server's socket (the conversation's live side, which can't be had here). The app's chat opens
// it at ".../websocket" (ChatModule); the JDK's HTTP server can't hand a connection over to another protocol, so the
// stand-in's "websocket" route sends a signed-in line on here (a redirect with a one-time ticket). A small RFC 6455
// codec: the server's unmasked text frames out, the app's masked frames read for close and ping.
package app.backend;

import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The chat's side of each line's conversation: the messages it sent, kept, and sent again to each socket the line opens. */
public final class ChatSocket {

    private static final Pattern TICKET = Pattern.compile("[?&]ticket=([^& ]+)");
    private static final Pattern KEY = Pattern.compile("(?im)^Sec-WebSocket-Key:\\s*(\\S+)");

    private final ServerSocket server;
    private final Map<String, String> tickets = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> conversations = new HashMap<>();
    private final Map<String, List<Socket>> open = new HashMap<>();

    ChatSocket() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(this::accept, "chat-socket");
        accepting.setDaemon(true);
        accepting.start();
    }

    /** Where a signed-in line's socket goes on: this server, with a ticket that names the line. */
    String location(String msisdn) {
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, line(msisdn));
        return "http://127.0.0.1:" + server.getLocalPort() + "/websocket?ticket=" + ticket;
    }

    /** A message from the chat's side: kept with the line's conversation and sent on its open sockets. */
    synchronized void send(String number, JsonObject message) {
        String msisdn = line(number);
        conversations.computeIfAbsent(msisdn, m -> new ArrayList<>()).add(message);
        for (Socket socket : new ArrayList<>(open.getOrDefault(msisdn, List.of()))) {
            try {
                frame(socket.getOutputStream(), 0x81, message.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException gone) {
                open.get(msisdn).remove(socket);
            }
        }
    }

    /** The agent ends the line's conversation: the chat's survey command (ChatMessageActivity opens the survey on it). */
    public void close(String msisdn) {
        JsonObject command = new JsonObject();
        command.addProperty("type", "survey_show");
        JsonObject message = new JsonObject();
        message.addProperty("sender", "system");
        message.addProperty("type", "command");
        message.addProperty("timestamp", java.time.LocalDateTime.now().withNano(0).toString());
        message.add("command", command);
        send(msisdn, message);
    }

    /** The messages the chat's side has sent the line, oldest first. */
    public synchronized List<JsonObject> conversation(String msisdn) {
        return new ArrayList<>(conversations.getOrDefault(line(msisdn), List.of()));
    }

    /** A line's number without the country code, as the data set keeps it. */
    private static String line(String msisdn) {
        String digits = Data.digits(msisdn);
        return digits.length() > 11 && digits.startsWith("55") ? digits.substring(2) : digits;
    }

    synchronized void stop() throws IOException {
        server.close();
        for (List<Socket> sockets : open.values()) {
            for (Socket socket : sockets) {
                socket.close();
            }
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread line = new Thread(() -> serve(socket), "chat-socket-line");
                line.setDaemon(true);
                line.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        String msisdn = null;
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            StringBuilder request = new StringBuilder();
            while (!request.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                request.append((char) b);
            }
            Matcher ticket = TICKET.matcher(request);
            Matcher key = KEY.matcher(request);
            msisdn = ticket.find() ? tickets.remove(ticket.group(1)) : null;
            if (msisdn == null || !key.find()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            byte[] accept = MessageDigest.getInstance("SHA-1").digest((key.group(1) + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII));
            synchronized (this) {
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                        + Base64.getEncoder().encodeToString(accept) + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                for (JsonObject message : conversations.getOrDefault(msisdn, List.of())) {
                    frame(out, 0x81, message.toString().getBytes(StandardCharsets.UTF_8));
                }
                open.computeIfAbsent(msisdn, m -> new ArrayList<>()).add(socket);
            }
            while (true) {
                int head = in.read();
                int second = in.read();
                if (head < 0 || second < 0) {
                    return;
                }
                long length = second & 0x7f;
                for (int i = 0, bytes = length == 126 ? 2 : length == 127 ? 8 : 0; i < bytes; i++) {
                    length = (i == 0 ? 0 : length << 8) | in.read();
                }
                byte[] mask = (second & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
                byte[] payload = in.readNBytes((int) length);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = head & 0x0f;
                synchronized (this) {
                    if (opcode == 8) {
                        frame(out, 0x88, payload);
                        return;
                    } else if (opcode == 9) {
                        frame(out, 0x8A, payload);
                    }
                }
            }
        } catch (IOException | NoSuchAlgorithmException gone) {
            // the app closed the socket
        } finally {
            synchronized (this) {
                if (msisdn != null && open.containsKey(msisdn)) {
                    open.get(msisdn).remove(socket);
                }
            }
        }
    }

    /** One frame, final and unmasked, as a server sends it. */
    private static void frame(OutputStream out, int head, byte[] payload) throws IOException {
        out.write(head);
        if (payload.length < 126) {
            out.write(payload.length);
        } else {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length & 0xff);
        }
        out.write(payload);
        out.flush();
    }
}
