"""Stand-in: a small in-memory replacement of the app's self-hosted chat server and of the
Claude models behind it, for trying the app and its tests. Nothing is stored on disk.

Start: python3 stubs/server.py --port 8765 --user alice:secret [--user bob:pw:must-change]
       [--host 127.0.0.1] [--compact-tokens 4000]
"""
import argparse, hashlib, io, itertools, json, math, re, secrets, struct, time, wave, zipfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from types import SimpleNamespace as NS
from urllib.parse import parse_qs, urlsplit

USERS, TOKENS, IDS = {}, {}, itertools.count(1)  # users by name, users by token, ids
COMPACT = 4000
SKILLS = {"web_search": True, "web_fetch": True, "code_execution": False}
VOICES = [dict(zip(("id", "label", "gender", "tier", "compatible_providers"), v)) for v in (
    ("edge-de-DE-KatjaNeural", "Katja", "female", "free", ["edge"]),
    ("edge-de-DE-ConradNeural", "Conrad", "male", "free", ["edge"]),
    ("de-DE-Neural2-C", "Neural2 C", "female", "neural", ["cloud_tts"]),
    ("de-DE-Wavenet-B", "Wavenet B", "male", "wavenet", ["cloud_tts"]),
    ("gemini-Kore", "Kore", "female", "premium", ["gemini"]))]
ASPECTS = [{"id": a, "label": a} for a in ("1:1", "4:3", "3:4", "16:9", "9:16")]
README = ("*.enc = 16-byte salt + (data XOR keystream); key = PBKDF2-HMAC-SHA256(password, salt, 100000),\n"
          "keystream = SHA-256(key + 8-byte big-endian counter), counter = 0, 1, 2, ...\n")

class Err(Exception):
    def __init__(self, code, msg): self.code, self.msg = code, msg

def tok(s): return (len(s) + 3) // 4  # rough token count

def field(d, key, typ=str):
    if not isinstance(d.get(key), typ): raise Err(400, f"bad or missing '{key}'")
    return d[key]

def api_key(d):
    if not field(d, "api_key").strip(): raise Err(400, "api_key is empty")
    return d["api_key"].strip()

def msg(role, content, thinking="", atts=()):
    return {"id": next(IDS), "role": role, "content": content, "thinking": thinking, "attachments": list(atts)}

# --- JSON shapes ---
def user_json(u): return {"username": u.name, "must_change_password": u.must}
def conv_json(c): return {k: getattr(c, k) for k in ("id", "title", "pinned", "auto_speak", "has_mid_summary", "has_long_summary")}
def skills_json(c): return {"skills": c.skills or SKILLS, "is_override": c.skills is not None}
def claude_json(u): return {"mode": u.mode, "configured": bool(u.claude_key), "key_hint": u.claude_key[-4:]}
def images_json(u): return {"configured": bool(u.img_key), "model": "imagen-stub", "aspects": ASPECTS}
def pool_json(u): return {"keys": [{"id": i, "label": l, "masked": k[:4] + "…" + k[-4:]} for i, l, k in u.pool]}

def tts_json(u):
    return {"provider": u.provider, "has_api_key": bool(u.tts_key), "pool_size": len(u.pool),
            "ready": u.provider == "edge" or bool(u.tts_key or u.pool)}

# --- handlers (h, user, JSON body, path ids): return JSON, (content type, bytes), a status, or None ---
def login(h, _, d):
    u = USERS.get(field(d, "username"))
    if not u or field(d, "password") != u.pw: raise Err(401, "wrong username or password")
    t = secrets.token_hex(24); TOKENS[t] = u
    return {"token": t, "user": user_json(u)}

def change_password(h, u, d):
    new = field(d, "new_password")
    if d.get("old_password") != u.pw: raise Err(403, "wrong old password")
    if not new: raise Err(400, "new password is empty")
    u.pw, u.must = new, False
    return {"ok": True}

def create_conv(h, u, d):
    if not isinstance(d.get("title") or "", str): raise Err(400, "bad 'title'")
    c = NS(id=next(IDS), title=d.get("title") or "", pinned=False, auto_speak=None, has_mid_summary=False,
           has_long_summary=False, msgs=[], skills=None, floor=0, summary=0)
    u.convs[c.id] = c
    return conv_json(c)

def patch_conv(h, u, d, c):
    for k, typ in (("title", str), ("pinned", bool), ("auto_speak", (bool, type(None)))):
        if k in d: setattr(c, k, field(d, k, typ))
    return conv_json(c)

def put_skills(h, u, d, c):
    c.skills = {k: field(d, k, bool) for k in SKILLS}
    return skills_json(c)

def upload(h, u, d):
    m = re.search(r'boundary="?([^";]+)"?', h.headers.get("Content-Type", ""))
    for part in h.raw.split(b"--" + m[1].encode())[1:-1] if m else ():  # "--boundary" separates the parts
        head, _, data = part.partition(b"\r\n\r\n"); head = head.decode("utf-8", "replace")
        if re.search(r'[;\s]name="file"', head):
            fn = re.search(r'filename="([^"]*)"', head)
            ct = re.search(r"(?im)^content-type:\s*(\S+)", head)
            a = {"id": secrets.token_hex(8), "filename": fn[1] if fn else "file",
                 "mime_type": ct[1] if ct else "application/octet-stream", "size": len(data) - 2}
            u.atts[a["id"]] = (a, data[:-2])  # the part ends with CRLF before the boundary
            return a
    raise Err(400, "multipart part 'file' missing")

def send_message(h, u, d, c):
    text, effort, system = field(d, "content"), str(d.get("effort") or "default"), str(d.get("system_prompt") or "")
    try: atts = [u.atts[i][0] for i in d.get("attachment_ids") or []]
    except (KeyError, TypeError): raise Err(400, "unknown attachment id")
    h.send_response(200); h.send_header("Content-Type", "text/event-stream")
    h.send_header("Connection", "close"); h.end_headers(); h.close_connection = True

    def ev(name, data):  # one event, then a short pause like a model would make
        h.wfile.write(f"event: {name}\ndata: {json.dumps(data)}\n\n".encode()); h.wfile.flush(); time.sleep(0.05)

    am = None
    try:
        if not text.strip() and not atts: return ev("error", {"message": "empty message"})
        first, prev = not c.msgs, c.summary + sum(tok(m["content"] + m["thinking"]) for m in c.msgs[c.floor:])
        um = msg("user", text, atts=atts); c.msgs.append(um)
        ev("user_saved", {"user_message_id": um["id"]})
        # the model stand-in: a little thinking, then a reply made from the input
        thoughts = ["Reading the message. ", f"Effort: {effort}. ", "Looking at the files."][:2 + bool(atts)]
        for t in thoughts: ev("thinking_delta", {"text": t})
        ev("block_stop", {})
        reply = f"You wrote: «{text}»."
        if atts: reply += " Attachments: " + ", ".join(a["filename"] for a in atts) + "."
        reply += f" Effort: {effort}."
        if system.strip(): reply += " System prompt begins: «" + " ".join(system.split()[:6]) + "»."
        for piece in re.findall(r"\S+\s*", reply): ev("delta", {"text": piece})
        if first:
            c.title = " ".join(text.split()[:6])[:60] or atts[0]["filename"]
            ev("title", {"title": c.title})
        thinking, turn = "".join(thoughts), tok(text + system) + 100 * len(atts)
        t_in, t_out = prev + turn, tok(reply + thinking)
        am = msg("assistant", reply, thinking); c.msgs.append(am)
        if t_in + t_out > COMPACT:  # the turns so far become a summary: a mid one first, then a long one
            ev("compaction_started", {})
            setattr(c, "has_long_summary" if c.has_mid_summary else "has_mid_summary", True)
            c.floor, c.summary = len(c.msgs), (t_in + t_out) // 5
            ev("compaction_done", {})
        ev("done", {"assistant_message_id": am["id"], "tokens_in": t_in, "tokens_out": t_out,
                    "tokens_cached_read": prev, "tokens_cached_write": turn})
    except (BrokenPipeError, ConnectionResetError):  # client went away: drop the unfinished reply
        if am in c.msgs: c.msgs.remove(am)

def set_provider(h, u, d):
    if field(d, "provider") not in ("edge", "cloud_tts", "gemini"): raise Err(400, "unknown provider")
    u.provider = d["provider"]
    return tts_json(u)

def add_pool_key(h, u, d):
    k, label = api_key(d), str(d.get("label") or "")
    if len(k) < 20 or re.search(r"\s", k): raise Err(400, "malformed API key")
    if any(k == p[2] for p in u.pool): raise Err(409, "key already in the pool")
    u.pool.append((secrets.token_hex(4), label or f"Key {len(u.pool) + 1}", k))
    return pool_json(u)

def speak(h, u, d):
    text, speed = field(d, "text"), d.get("speed", 1.0)
    if not text.strip() or not isinstance(speed, (int, float)) or speed <= 0: raise Err(400, "bad text/speed")
    n = int(8000 * max(0.2, 0.06 * len(text) / speed))  # 0.06 s per character at speed 1
    buf = io.BytesIO()
    with wave.open(buf, "wb") as w:  # a plain 440 Hz tone, 16-bit mono 8 kHz
        w.setparams((1, 2, 8000, n, "NONE", ""))
        w.writeframes(struct.pack(f"<{n}h", *(int(6000 * math.sin(2 * math.pi * 440 * i / 8000)) for i in range(n))))
    return "audio/wav", buf.getvalue()

def put_claude(h, u, d):
    if field(d, "mode") not in ("api_key", "pro_max", "bedrock"): raise Err(400, "unknown mode")
    u.mode, u.claude_key = d["mode"], str(d.get("api_key") or "").strip() or u.claude_key  # blank keeps the key
    return claude_json(u)

def encrypt(pw, data):
    salt = secrets.token_bytes(16)
    key = hashlib.pbkdf2_hmac("sha256", pw.encode(), salt, 100000)
    ks = b"".join(hashlib.sha256(key + i.to_bytes(8, "big")).digest() for i in range(len(data) // 32 + 1))
    return salt + bytes(a ^ b for a, b in zip(data, ks))

def backup(h, u, d):
    pw = parse_qs(urlsplit(h.path).query).get("password", [""])[0]
    convs = [conv_json(c) | {"messages": c.msgs} for c in u.convs.values()]
    settings = {"tts": tts_json(u) | pool_json(u), "images": images_json(u),
                "claude": {"mode": u.mode, "configured": bool(u.claude_key)},
                "skills_overrides": {c.id: c.skills for c in u.convs.values() if c.skills}}
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as z:
        for name, obj in (("conversations.json", convs), ("settings.json", settings)):
            data = json.dumps(obj, indent=2, ensure_ascii=False).encode()
            z.writestr(name + ".enc" if pw else name, encrypt(pw, data) if pw else data)
        if pw: z.writestr("README.txt", README)
    return "application/zip", buf.getvalue()

def del_tts_key(h, u, d): u.tts_key = ""; return tts_json(u)
def put_tts_key(h, u, d): u.tts_key = api_key(d); return tts_json(u)
def put_image_key(h, u, d): u.img_key = api_key(d); return {"ok": True}
def reset_skills(h, u, d, c): c.skills = None; return skills_json(c)
def delete_conv(h, u, d, c): del u.convs[c.id]; return 204
def list_convs(h, u, d):  # pinned first, then by latest activity (ids only grow)
    return [conv_json(c) for c in sorted(u.convs.values(), key=lambda c: (not c.pinned, -max([c.id] + [m["id"] for m in c.msgs])))]

C = r"/conversations/(\d+)"
ROUTES = [("/auth/login", {"POST": login}),
          ("/auth/me", {"GET": lambda h, u, d: user_json(u)}),
          ("/auth/change-password", {"POST": change_password}),
          ("/conversations", {"GET": list_convs, "POST": create_conv}),
          (C, {"PATCH": patch_conv, "DELETE": delete_conv}),
          (C + "/messages", {"GET": lambda h, u, d, c: c.msgs, "POST": send_message}),
          (C + "/skills", {"GET": lambda h, u, d, c: skills_json(c), "PUT": put_skills, "DELETE": reset_skills}),
          ("/attachments", {"POST": upload}),
          ("/tts/status", {"GET": lambda h, u, d: tts_json(u)}),
          ("/tts/provider", {"PUT": set_provider}),
          ("/tts/voices", {"GET": lambda h, u, d: VOICES}),
          ("/tts/api-key", {"PUT": put_tts_key, "DELETE": del_tts_key}),
          ("/tts/api-keys", {"GET": lambda h, u, d: pool_json(u), "POST": add_pool_key}),
          ("/tts/speak", {"POST": speak}),
          ("/claude/auth", {"GET": lambda h, u, d: claude_json(u), "PUT": put_claude}),
          ("/images/api-key", {"PUT": put_image_key}),
          ("/images/config", {"GET": lambda h, u, d: images_json(u)}),
          ("/backup", {"GET": backup})]

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def reply(self, code, ctype="application/json", data=b""):
        self.send_response(code)
        if code != 204: self.send_header("Content-Type", ctype); self.send_header("Content-Length", str(len(data)))
        self.end_headers(); self.wfile.write(data)

    def handle_any(self):
        path = urlsplit(self.path).path
        self.raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        route = next(((m, ms) for p, ms in ROUTES if (m := re.fullmatch(p, path))), None)
        try:
            if not route: raise Err(404, "not found")
            m, methods = route
            if self.command not in methods: raise Err(405, "method not allowed")
            auth = self.headers.get("Authorization", "")
            u = TOKENS.get(auth[7:]) if auth.startswith("Bearer ") else None
            if not u and path != "/auth/login": raise Err(401, "missing or unknown token")
            d = {}
            if self.raw and "multipart/" not in self.headers.get("Content-Type", ""):
                try: d = json.loads(self.raw)
                except ValueError: raise Err(400, "invalid JSON")
                if not isinstance(d, dict): raise Err(400, "not a JSON object")
            convs = [u.convs.get(int(i)) for i in m.groups()]
            if None in convs: raise Err(404, "no such conversation")
            out = methods[self.command](self, u, d, *convs)
        except Err as e:
            return self.reply(e.code, data=json.dumps({"error": e.msg}).encode())
        if isinstance(out, int): self.reply(out)
        elif isinstance(out, tuple): self.reply(200, *out)
        elif out is not None: self.reply(200, data=json.dumps(out, ensure_ascii=False).encode())

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = handle_any

if __name__ == "__main__":
    ap = argparse.ArgumentParser(description=__doc__.split(".")[0])
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--user", action="append", default=[], help="NAME:PASSWORD[:must-change]")
    ap.add_argument("--compact-tokens", type=int, default=4000)
    a = ap.parse_args()
    COMPACT = a.compact_tokens
    for name, pw, *flag in (u.split(":", 2) for u in a.user):
        USERS[name] = NS(name=name, pw=pw, must=flag == ["must-change"], convs={}, atts={}, provider="edge",
                         tts_key="", pool=[], mode="api_key", claude_key="", img_key="")
    srv = ThreadingHTTPServer((a.host, a.port), Handler)
    print(f"stand-in chat server listening on http://{a.host}:{a.port}", flush=True)
    try: srv.serve_forever()
    except KeyboardInterrupt: pass
