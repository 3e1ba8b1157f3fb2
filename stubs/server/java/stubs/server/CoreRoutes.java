/*
 * Stand-in (stub) for the backend's routes that the home and messages tabs load when the app
 * starts: the notice list, the top banner and the message index. Answers come from the State.
 */
package stubs.server;

import static stubs.server.Api.o;
import static stubs.server.Api.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(Api api, State state) {
        api.route("/v50/announce/list", q -> {
            JsonArray notices = new JsonArray();
            for (JsonElement e : state.list("Notices")) {
                JsonObject notice = e.getAsJsonObject().deepCopy();
                notice.addProperty("Html5", q.base() + notice.get("Html5").getAsString());
                notices.add(notice);
            }
            return ok(o("Count", notices.size(), "Data", notices));
        });
        api.route("/v50/activity/indexshow", q -> {
            JsonArray banners = new JsonArray();
            for (JsonElement e : state.list("Banners")) {
                JsonObject banner = e.getAsJsonObject().deepCopy();
                // A plain block unless stubs/server/files keeps the picture (banner-1.png carries its title).
                banner.addProperty("Image", RegisterRoutes.served(state, q, banner.get("Image").getAsString(), () -> RegisterRoutes.placeholder(720, 300, 1)));
                banner.addProperty("ToUrl", q.base() + banner.get("ToUrl").getAsString());
                banners.add(banner);
            }
            return ok(o("Count", banners.size(), "Data", banners));
        });
        api.route("/v50/user/messageindex", q -> {
            JsonObject index = new JsonObject();
            JsonArray notices = state.list("Notices");
            if (notices.size() > 0) {
                JsonObject first = notices.get(0).getAsJsonObject();
                index.add("Announce", o("AnnounceId", 1, "Count", notices.size(), "CreateTime", first.get("CreateTime"),
                        "Html5Title", first.get("Html5"), "Title", first.get("Title")));
            }
            for (String bean : new String[] {"NewSysMess", "DnExpMess", "DnEscMess", "DnOperMess", "DnBookMess"}) {
                index.add(bean, o("Count", 0, "MessageId", 0, "SendTime", 0, "Title", ""));
            }
            index.add("NewsReturn", o("AtId", 0, "Count", 0, "CreateTime", 0, "Title", ""));
            index.add("TalkUnReadReturn", o("BackStatus", 0, "Count", 0, "MsgTime", 0, "MsgType", 0, "Msg", "", "TalkId", 0));
            index.add("UReadFRCReturn", o("Count", 0, "LastTime", 0));
            JsonArray unreadFriends = new JsonArray();
            if (q.user != null) {
                JsonArray messages = State.list(q.user, "Messages");
                int unread = 0;
                for (JsonElement m : messages) if (!m.getAsJsonObject().get("Read").getAsBoolean()) unread++;
                if (messages.size() > 0) {
                    JsonObject last = messages.get(0).getAsJsonObject();
                    for (JsonElement m : messages) {
                        if (m.getAsJsonObject().get("SendTime").getAsLong() > last.get("SendTime").getAsLong()) last = m.getAsJsonObject();
                    }
                    index.add("NewSysMess", o("Count", unread, "MessageId", last.get("MessageId"),
                            "SendTime", last.get("SendTime"), "Title", last.get("Title")));
                }
                String me = q.user.get("EnameId").getAsString();
                // One row a sender: its unread count and its newest unread message (the list is in the order sent).
                java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
                for (JsonElement e : state.list("FriendMessages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("EnameID").getAsString().equals(me) && !m.get("Read").getAsBoolean()) {
                        JsonObject from = state.userById(m.get("FromID").getAsString());
                        state.files.putIfAbsent("avatar-" + m.get("FromID").getAsString() + ".png", RegisterRoutes.placeholder(96, 96, 1));
                        JsonObject row = rows.get(m.get("FromID").getAsString());
                        int count = row == null ? 1 : row.get("Count").getAsInt() + 1;
                        // Every user has an avatar URL (the default one when none was uploaded); the tab tells friend rows by it.
                        rows.put(m.get("FromID").getAsString(), o("Avatar", from == null ? "" : !from.get("Avatar").getAsString().isEmpty() ? from.get("Avatar")
                                        : new com.google.gson.JsonPrimitive(q.base() + "files/avatar-" + m.get("FromID").getAsString() + ".png"), "Count", count,
                                "CreateTime", m.get("CreateTime"), "NickName", from == null ? "" : from.get("NickName"),
                                "Title", m.get("Content"), "fromId", m.get("FromID").getAsInt()));
                    }
                }
                for (JsonObject row : rows.values()) unreadFriends.add(row);
            }
            index.add("UnReadFriMessList", unreadFriends);
            return ok(index);
        });
    }
}
