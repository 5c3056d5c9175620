"""Makes an unpacked AAR's res/ readable by Debian's aapt (aapt1), run once per AAR by build/unpack-aar.xml.

aapt2 features that aapt1 lacks: <macro> (a named text substitution: its uses, @macro/name, get its text inlined) and
an attribute listed twice in one <declare-styleable> (the repeat is dropped), and a format given to a framework
attribute (android:*) inside a <declare-styleable> (dropped: the framework defines it); a layout naming an id
(@id/x) before any file declares it (aapt2 collects ids first; here the reference declares it, @+id/x).
A percentage <dimen> (30%) is written as a fraction item, and a <font> alias in values as a font item, as aapt1
wants them.
Resources for API 31 and later (res/*-v31 ... folders) name framework resources that the API 29 framework-res.apk
lacks (android:lStar, system_accent colours): they are dropped, and the base folders serve every API level (a layout
that only such folders hold moves to layout/, newest first); such attributes listed in a <declare-styleable> are
dropped too."""
import os, re, shutil, sys

# framework attributes newer than API 29 that library styleables list
NEWER_ATTRS = ["lStar"]
res = os.path.join(sys.argv[1], "res")
newer = [d for d in (os.listdir(res) if os.path.isdir(res) else []) if re.search(r"-v(3[1-9]|[4-9][0-9])\b", d)]
for d in sorted(newer, key=lambda d: -int(re.search(r"-v(\d+)", d).group(1))):
    base = os.path.join(res, re.sub(r"-v\d+\b", "", d))
    if os.path.basename(base) == "layout":
        # a layout that only these folders hold (glance-appwidget's) moves to the base folder: its id tables name it
        for f in os.listdir(os.path.join(res, d)):
            if not os.path.exists(os.path.join(base, f)):
                shutil.move(os.path.join(res, d, f), os.path.join(base, f))
    shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
texts = {f: open(f, encoding="utf-8").read() for f in files}
macro = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
macros = {n: v.strip() for t in texts.values() for n, v in macro.findall(t)}
use = re.compile(r"@macro/([A-Za-z0-9_.]+)")


def styleable(m):
    seen = set()
    def attr(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', m.group(0))
    s = re.sub(r'[ \t]*<attr name="android:(%s)"\s*/>\n?' % "|".join(NEWER_ATTRS), "", s)
    return re.sub(r'[ \t]*<attr name="([^"]+)"[^>]*?/>\n?', attr, s)


for f, t in texts.items():
    s = macro.sub("", t)
    while use.search(s):
        s = use.sub(lambda m: macros[m.group(1)], s)
    s = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", styleable, s, flags=re.S)
    s = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item name="\1" type="font">\2</item>', s)
    s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    if os.path.basename(os.path.dirname(f)).startswith("layout"):
        s = s.replace('"@id/', '"@+id/')
    if s != t:
        open(f, "w", encoding="utf-8").write(s)
