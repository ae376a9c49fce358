// Stand-in only: NetEase's IM cloud kept in memory (accounts, user cards, friendships, one-to-one messages).
package com.netease.nimlib;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the IM service holds. The app's back end registers accounts and makes friendships there; a
 * test or a run does that through {@link #putUser} and {@link #addFriend}. The SDK calls read it for
 * the account signed in with {@link #signIn}.
 */
public final class ImCloud {
    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, Map<String, String>> friends = new HashMap<>();
    private static final List<Stored> messages = new ArrayList<>();
    private static String account;

    private ImCloud() {
    }

    /** Registers (or updates) an account with its token and user card. */
    public static synchronized void putUser(String accid, String token, String name, String avatar) {
        users.put(accid, new User(accid, token, name, avatar));
    }

    /** Makes two accounts friends; each side sees the other with the given server extension. */
    public static synchronized void addFriend(String accid, String friendAccid, String serverExtension) {
        friends.computeIfAbsent(accid, k -> new LinkedHashMap<>()).put(friendAccid, serverExtension);
        friends.computeIfAbsent(friendAccid, k -> new LinkedHashMap<>()).put(accid, serverExtension);
    }

    /** Forgets everything (accounts, friends, messages and the signed-in account). */
    public static synchronized void reset() {
        users.clear();
        friends.clear();
        messages.clear();
        account = null;
    }

    /** Signs an account in: false when a registered account is given another token. */
    public static synchronized boolean signIn(String accid, String token) {
        User user = users.get(accid);
        if (user != null && user.token != null && !user.token.equals(token)) {
            return false;
        }
        account = accid;
        return true;
    }

    public static synchronized String account() {
        return account;
    }

    public static synchronized List<String> friendAccounts() {
        Map<String, String> mine = account == null ? null : friends.get(account);
        return mine == null ? new ArrayList<>() : new ArrayList<>(mine.keySet());
    }

    /** The server extension of a friend of the signed-in account, or null when not a friend. */
    public static synchronized String friendExtension(String accid) {
        Map<String, String> mine = account == null ? null : friends.get(account);
        return mine == null ? null : mine.get(accid);
    }

    public static synchronized boolean isFriend(String accid) {
        Map<String, String> mine = account == null ? null : friends.get(account);
        return mine != null && mine.containsKey(accid);
    }

    /** The user card of an account, or null when the service doesn't know it. */
    public static synchronized NimUserInfo user(String accid) {
        return users.get(accid);
    }

    /** Stores a sent message of the signed-in account; false when nobody is signed in. */
    public static synchronized boolean send(String to, String text, long time) {
        if (account == null) {
            return false;
        }
        messages.add(new Stored(UUID.randomUUID().toString(), account, to, text, time));
        return true;
    }

    /**
     * The signed-in account's messages with one contact, before (older) or after the anchor time,
     * the `limit` nearest to it, in time order or newest first.
     */
    public static synchronized List<IMMessage> history(String contact, long anchor, boolean older, int limit, boolean asc) {
        List<IMMessage> out = new ArrayList<>();
        for (Stored m : messages) {
            boolean between = (m.from.equals(account) && m.to.equals(contact))
                    || (m.from.equals(contact) && m.to.equals(account));
            boolean side = older ? (anchor == 0 || m.time <= anchor) : m.time >= anchor;
            if (account != null && between && side) {
                out.add(new Message(m, m.from.equals(account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In, contact));
            }
        }
        if (out.size() > limit) {
            out = older ? new ArrayList<>(out.subList(out.size() - limit, out.size())) : new ArrayList<>(out.subList(0, limit));
        }
        if (!asc) {
            java.util.Collections.reverse(out);
        }
        return out;
    }

    static synchronized String nick(String accid) {
        User user = users.get(accid);
        return user == null || user.name == null ? accid : user.name;
    }

    private static final class User implements NimUserInfo {
        final String account;
        final String token;
        final String name;
        final String avatar;

        User(String account, String token, String name, String avatar) {
            this.account = account;
            this.token = token;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }

    private static final class Stored {
        final String uuid;
        final String from;
        final String to;
        final String text;
        final long time;

        Stored(String uuid, String from, String to, String text, long time) {
            this.uuid = uuid;
            this.from = from;
            this.to = to;
            this.text = text;
            this.time = time;
        }
    }

    /** A message as one side sees it (an anchor or an unsent message has no stored part). */
    public static final class Message implements IMMessage {
        private final String uuid;
        private final String from;
        private final String sessionId;
        private final String content;
        private final long time;
        private final MsgDirectionEnum direct;
        private MsgStatusEnum status;

        Message(Stored m, MsgDirectionEnum direct, String sessionId) {
            this(m.uuid, m.from, sessionId, m.text, m.time, direct, MsgStatusEnum.success);
        }

        public Message(String uuid, String from, String sessionId, String content, long time,
                       MsgDirectionEnum direct, MsgStatusEnum status) {
            this.uuid = uuid;
            this.from = from;
            this.sessionId = sessionId;
            this.content = content;
            this.time = time;
            this.direct = direct;
            this.status = status;
        }

        public void setStatus(MsgStatusEnum status) {
            this.status = status;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.P2P;
        }

        @Override
        public String getFromAccount() {
            return from;
        }

        @Override
        public String getFromNick() {
            return from == null ? null : nick(from);
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return direct;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return status;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public long getTime() {
            return time;
        }
    }
}
