/*
 * Stand-in (stub) for the customer-service chat: the websocket at /kefu/ws (the app sends plain
 * text frames, the server answers JSON frames {MType, TextMessage}) and its HTTP routes
 * getwsstoken, talkmsglist, setread, evaluate and the talk image upload. Talks and their messages
 * live in the State ("Talks"), so talkmsglist returns what was said over the socket.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class Chat {

    /** talkmsglist rType: 1 = history (older than msgId, or the last page), 2 = latest (newer than msgId). */
    static final int LATEST = 2;
    static final int USER = 1, SERVICE = 2;
    static final int TEXT = 1, IMAGE = 2, EMOJI = 3;

    private final State state;
    private final Api api;
    /** Websocket token -> owner (EnameId, or the device id of a guest). */
    private final Map<String, String> wsTokens = new HashMap<>();

    Chat(State state, Api api) {
        this.state = state;
        this.api = api;
    }

    private static String owner(Api.Req q) {
        return q.user != null ? Api.str(q.user, "EnameId") : q.get("deviceNum");
    }

    private JsonObject talk(String owner, int talkId) {
        for (JsonElement t : state.list("Talks")) {
            JsonObject talk = t.getAsJsonObject();
            if (talk.get("TalkId").getAsInt() == talkId && Api.str(talk, "Owner").equals(owner)) return talk;
        }
        return null;
    }

    void register() {
        api.route("/v50/kefu/getwsstoken", q -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            wsTokens.put(token, owner(q));
            return Api.ok(Api.o("Token", token, "WSSHost", "ws://" + q.host + "/kefu/ws"));
        });
        api.route("/v50/kefu/talkmsglist", q -> {
            JsonObject talk = talk(owner(q), q.num("talkId", 0));
            int msgId = q.num("msgId", 0), size = Math.max(1, q.num("size", 20));
            List<JsonElement> picked = new ArrayList<>();
            if (talk != null) {
                for (JsonElement m : State.list(talk, "Messages")) {
                    int id = m.getAsJsonObject().get("MsgId").getAsInt();
                    if (q.num("rType", 1) == LATEST ? id > msgId : (msgId == 0 || id < msgId)) picked.add(m);
                }
            }
            List<JsonElement> page = q.num("rType", 1) == LATEST ? picked.subList(0, Math.min(size, picked.size()))
                    : picked.subList(Math.max(0, picked.size() - size), picked.size());
            return Api.ok(Api.GSON.toJsonTree(page));
        });
        api.route("/v50/kefu/setread", q -> {
            int msgId = q.num("msgId", 0);
            for (JsonElement t : state.list("Talks")) {
                if (!Api.str(t.getAsJsonObject(), "Owner").equals(owner(q))) continue;
                for (JsonElement m : State.list(t.getAsJsonObject(), "Messages")) {
                    JsonObject message = m.getAsJsonObject();
                    if (message.get("MType").getAsInt() == SERVICE && message.get("MsgId").getAsInt() <= msgId) message.addProperty("Status", 2);
                }
            }
            return Api.ok(Api.result(true, ""));
        });
        api.route("/v50/kefu/evaluate", q -> {
            JsonObject talk = talk(owner(q), q.num("talkId", 0));
            if (talk == null) return Api.ok(Api.result(false, "会话不存在"));
            talk.add("Evaluation", Api.o("deal", q.get("deal"), "satisfaction", q.get("satisfaction"), "evaluate", q.get("evaluate")));
            return Api.ok(Api.result(true, "评价成功"));
        });
        // The uploaded picture is kept in memory and served at /files/<name>; its URL is then sent as a chat message.
        api.route("/v50/file/talkimg", q -> {
            if (q.files.isEmpty()) return Api.fail(Api.INNER_FAIL, "请选择图片");
            Map.Entry<String, byte[]> upload = q.files.entrySet().iterator().next();
            String ext = upload.getKey().contains(".") ? upload.getKey().substring(upload.getKey().lastIndexOf('.')) : ".png";
            String name = state.nextId() + ext;
            state.files.put(name, upload.getValue());
            return Api.ok(q.base() + "files/" + name);
        });
    }

    /** The websocket upgrade; the query carries the token from getwsstoken and the talkId the app holds. */
    MockResponse upgrade(Api.Req q) {
        String owner = wsTokens.get(q.get("token"));
        if (owner == null) {
            Api.log("WS refused, unknown token '" + q.get("token") + "'");
            return new MockResponse().setResponseCode(403);
        }
        Api.log("WS open for " + owner + " talkId=" + q.get("talkId"));
        return new MockResponse().withWebSocketUpgrade(new Session(owner, q.num("talkId", 0)));
    }

    private final class Session extends WebSocketListener {
        private final String owner;
        private JsonObject talk;

        Session(String owner, int talkId) {
            this.owner = owner;
            JsonObject known = talk(owner, talkId);
            if (known != null && known.get("Open").getAsBoolean()) talk = known;
        }

        /** A new talk starts with appshow_mtype: the auto-reply menu, one option a line, the last line the human agent. */
        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (state) {
                if (talk != null) return;
                talk = Api.o("TalkId", state.nextId(), "Owner", owner, "Open", true, "Messages", new JsonArray());
                state.list("Talks").add(talk);
                send(socket, "appshow_mtype", 0, SERVICE, String.join("\n", strings("ChatMenu")));
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            synchronized (state) {
                Api.log("WS " + owner + ": " + text);
                if (text.equals("type:keepalive")) {
                    send(socket, "keep_mtype", 0, SERVICE, "");
                } else if (text.equals("type:closed")) {
                    talk.addProperty("Open", false);
                    send(socket, "close_mtype", 0, SERVICE, "");
                } else if (text.startsWith("type:confirmbackmsg:")) {
                    JsonObject m = Api.find(State.list(talk, "Messages"), "MsgId", text.substring("type:confirmbackmsg:".length()));
                    if (m != null) m.addProperty("BackStatus", 1);
                } else if (talk.get("Open").getAsBoolean()) {
                    JsonObject mine = store(USER, text);
                    send(socket, "text_mtype", mine.get("MsgId").getAsInt(), USER, text);
                    String reply = reply(text);
                    send(socket, "text_mtype", store(SERVICE, reply).get("MsgId").getAsInt(), SERVICE, reply);
                }
            }
        }

        /**
         * A menu number answers that option, the last number connects the agent, other text is acknowledged
         * (an emoticon by its name: the app takes text holding an emoticon's label for a picture).
         */
        private String reply(String text) {
            List<String> menu = strings("ChatMenu"), answers = strings("ChatAnswers");
            try {
                int choice = Integer.parseInt(text.trim());
                if (choice == menu.size()) return Api.str(state.config(), "ChatAgent");
                if (choice >= 1 && choice <= answers.size()) return answers.get(choice - 1);
            } catch (NumberFormatException ignored) { }
            for (JsonElement e : State.list(state.config(), "Emoticons")) {
                if (Api.str(e.getAsJsonObject(), "Lable").equals(text)) text = Api.str(e.getAsJsonObject(), "Desc");
            }
            return Api.str(state.config(), "ChatAck") + text;
        }

        private JsonObject store(int from, String text) {
            int flag = TEXT;
            if (text.matches("https?://\\S+\\.(png|jpe?g|gif)")) flag = IMAGE;
            for (JsonElement e : State.list(state.config(), "Emoticons")) {
                if (Api.str(e.getAsJsonObject(), "Lable").equals(text)) flag = EMOJI;
            }
            JsonObject m = Api.o("MsgId", state.nextId(), "TalkId", talk.get("TalkId"), "MType", from, "Msg", text, "Flag", flag,
                    "BackStatus", 0, "Status", from == USER ? 2 : 1, "TalkStatus", 1, "IsSucc", true,
                    "CreateTime", System.currentTimeMillis() / 1000, "UID", owner,
                    "User", from == USER ? owner : Api.str(state.config(), "ChatAgentName"), "Width", 0, "Height", 0);
            State.list(talk, "Messages").add(m);
            return m;
        }

        private void send(WebSocket socket, String type, int msgId, int from, String content) {
            socket.send(Api.GSON.toJson(Api.o("MType", type, "TextMessage", Api.o("MsgId", msgId, "Only", UUID.randomUUID().toString(),
                    "Time", Api.now(), "User", from == USER ? owner : Api.str(state.config(), "ChatAgentName"),
                    "TalkId", talk.get("TalkId"), "Utype", from, "Content", content, "Images", new JsonObject()))));
        }

        private List<String> strings(String key) {
            List<String> out = new ArrayList<>();
            for (JsonElement e : State.list(state.config(), key)) out.add(e.getAsString());
            return out;
        }
    }
}
