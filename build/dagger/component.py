"""Joins the Hilt component that Dagger generates (generate.sh) with the tree's own generated classes.

  join GEN OUT APPDIR   each anonymous assisted factory in GEN becomes the tree's SwitchingProvider piece that
                        implements the same interface; private members become package-private (the pieces reach
                        them); SingletonCImpl takes its modules in name order, as Hilt_AutopilotApplication passes them.
  fill CLOG CLASSPATH   from javac's errors (CLOG) on compiling the joined component: gives the tree's hollow
                        generated classes the members that the component calls (lazy map keys' lazyClassKeyName,
                        module factories' static provide methods, or the factory class when missing, members
                        injectors' static inject methods).
  mend BODIES PIECE...  a piece whose factory method no longer fits its view model's constructor takes the return
                        statement that Dagger generated for the same factory.
"""
import json, os, re, subprocess, sys

SRC = os.path.join(os.path.dirname(os.path.abspath(__file__)), '../../src/main/java')
APP = os.path.join(SRC, 'finance/iris/autopilot/app/')


def join(gen, out, pieces_dir):
    t = open(gen).read()
    pieces = {}
    for f in os.listdir(pieces_dir):
        m = re.match(r'DaggerAutopilotApplication_HiltComponents_SingletonC\$(\w+)\$SwitchingProvider\$(\d+)\.java$', f)
        if not m: continue
        src = open(os.path.join(pieces_dir, f)).read()
        iface = re.search(r'implements ([\w.]+)', src).group(1)
        takes = re.search(r'SwitchingProvider\s+switchingProvider\)', src) is not None
        pieces[iface] = (f[:-5], takes)
    res, i, used, bodies = [], 0, set(), {}
    pat = re.compile(r'new ([\w.]+)\(\) \{')
    while True:
        m = pat.search(t, i)
        if not m: res.append(t[i:]); break
        iface = m.group(1)
        if iface not in pieces:
            res.append(t[i:m.end()]); i = m.end(); print('no piece for', iface); continue
        depth, j = 1, m.end()
        while depth:
            c = t[j]
            depth += (c == '{') - (c == '}')
            j += 1
        name, takes = pieces[iface]
        used.add(iface)
        body = t[m.end():j - 1]
        mm = re.search(r'public \w+ create\(([^)]*)\) \{\s*(return .*?;)\s*\}\s*$', body, re.S)
        bodies[name] = (mm.group(1), mm.group(2)) if mm else None
        res.append(t[i:m.start()] + 'new %s(%s)' % (name, 'this' if takes else ''))
        i = j
    t = ''.join(res)
    t = re.sub(r'\bprivate (?=[\w<>?,. \[\]]+[ (;=])', '', t)
    # Hilt_AutopilotApplication passes the modules in name order: reorder the constructor to match.
    m = re.search(r'SingletonCImpl\(((?:\w+ \w+Param,?\s*)+)\) \{', t)
    params = [x.strip() for x in m.group(1).split(',')]
    ordered = sorted(params, key=lambda x: x.split()[0])
    t = t[:m.start(1)] + ', '.join(ordered) + t[m.end(1):]
    c = re.search(r'return new SingletonCImpl\(([\w, ]+)\);', t)
    t = t[:c.start(1)] + ', '.join(x.split()[1][:-len('Param')] for x in ordered) + t[c.end(1):]
    open(out, 'w').write(t)
    json.dump(bodies, open(out + '.bodies.json', 'w'), indent=1)
    print('joined', len(used), 'of', len(pieces), 'pieces; unused:', sorted(set(pieces) - used))


def fill(clog, cls):
    log = open(clog).read()
    errs = re.findall(r'error: cannot find symbol\n.*\n.*\n\s*symbol:\s+(\w+) ([^\n]+)\n\s*location: (?:class|variable \w+ of type) ([\w.<>]+)', log)
    gen = open(os.path.join(APP, 'DaggerAutopilotApplication_HiltComponents_SingletonC.java')).read()
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'^import ([\w.]+);', gen, re.M))
    files = {}
    for root, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith('.java') or f.endswith('.kt'):
                files.setdefault(f.rsplit('.', 1)[0], []).append(os.path.join(root, f))
    def javap(fqcn, *opts):
        r = subprocess.run(['javap', '-p', *opts, '-cp', cls, fqcn], capture_output=True, text=True)
        return r.stdout
    def path_of(simple):
        c = files.get(simple, [])
        return c[0] if len(c) == 1 else None
    def insert_before_last_brace(p, text):
        t = open(p).read()
        k = t.rstrip().rfind('}')
        open(p, 'w').write(t[:k] + text + t[k:])
    done = set()
    for kind, sym, loc in errs:
        key = (kind, sym, loc)
        if key in done: continue
        done.add(key)
        if sym == 'lazyClassKeyName':
            p = path_of(loc)
            if not p or 'lazyClassKeyName' in open(p).read(): continue
            pkg = re.search(r'^package ([\w.]+);', open(p).read(), re.M).group(1)
            vm = loc.split('_HiltModules')[0]
            insert_before_last_brace(p, '\n  public static String lazyClassKeyName = "%s.%s";\n' % (pkg, vm))
            print('lazy key', loc)
        elif kind == 'method' and loc.endswith('_MembersInjector'):
            owner = loc[:-len('_MembersInjector')]
            p = path_of(loc)
            name = re.match(r'inject(\w+)\(', sym).group(1)
            field = name[0].lower() + name[1:]
            if not p or ('inject%s(' % name) in open(p).read(): continue
            pkg = re.search(r'^package ([\w.]+);', open(p).read(), re.M).group(1)
            out = javap(pkg + '.' + owner)
            m = re.search(r'^\s*public ([\w.<>?, \[\]]+) %s;' % field, out, re.M)
            if not m: print('NO FIELD', loc, field); continue
            insert_before_last_brace(p, '''
    @dagger.internal.InjectedFieldSignature("%s.%s.%s")
    public static void inject%s(%s instance, %s %s) {
        instance.%s = %s;
    }
''' % (pkg, owner, field, name, owner, m.group(1), field, field, field))
            print('injector', loc, field)
        elif (kind == 'method' and re.search(r'_\w+Factory$', loc)) or (kind in ('variable', 'class') and re.search(r'Module_\w+Factory$', sym)):
            fac = loc if kind == 'method' else sym
            mm = re.match(r'(\w+?)_(Companion_)?(\w+)Factory$', fac)
            module, comp, meth = mm.group(1), mm.group(2), mm.group(3)
            meth = meth[0].lower() + meth[1:]
            mfq = imports.get(module)
            if not mfq:
                mp = path_of(module)
                if mp:
                    mfq = re.search(r'^package ([\w.]+)', open(mp).read(), re.M).group(1) + '.' + module
            if not mfq: print('NO MODULE', fac); continue
            target = mfq + ('$Companion' if comp else '')
            out = javap(target)
            m = re.search(r'^\s*(?:public )?(?:final )?([\w.<>?, \[\]$]+) %s\(([^)]*)\);' % meth, out, re.M)
            if not m: print('NO METHOD', target, meth); continue
            ret, params = m.group(1).replace('$', '.'), [x.strip().replace('$', '.') for x in m.group(2).split(',') if x.strip()]
            isobj = not comp and ' INSTANCE;' in out
            names = ['arg%d' % i for i in range(len(params))]
            recv = (mfq + '.Companion') if comp else (mfq + '.INSTANCE' if isobj else 'instance')
            sig = ([] if (comp or isobj) else ['%s instance' % mfq]) + ['%s %s' % (t, n) for t, n in zip(params, names)]
            call = '%s.%s(%s)' % (recv, meth, ', '.join(names))
            prim = ret in ('boolean', 'int', 'long', 'double', 'float', 'short', 'byte', 'char')
            body = 'return %s;' % (call if prim else 'dagger.internal.Preconditions.checkNotNullFromProvides(%s)' % call)
            method = '\n  public static %s %s(%s) {\n    %s\n  }\n' % (ret, meth, ', '.join(sig), body)
            p = path_of(fac)
            if p:
                if (' %s(' % meth) in open(p).read(): continue
                insert_before_last_brace(p, method)
                print('factory method', fac)
            else:
                pkg = mfq.rsplit('.', 1)[0]
                p = os.path.join(SRC, pkg.replace('.', '/'), fac + '.java')
                open(p, 'w').write('''package %s;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for %s.%s; the component calls its static method.
 */
@DaggerGenerated
public final class %s {
  private %s() {
  }
%s}
''' % (pkg, module, meth, fac, fac, method))
                files[fac] = [p]
                print('factory class', fac)


def mend(bodies_file, names):
    bodies = json.load(open(bodies_file))
    for name in names:
        b = bodies.get(name)
        if not b: print('no body', name); continue
        gparams, ret = b
        p = APP + name + '.java'
        src = open(p).read()
        m = re.search(r'(public final \w+ create\(([^)]*)\)\s*\{)(.*?)(return new .*?;)', src, re.S)
        if not m: print('no create', name); continue
        pparams = [x.split()[-1] for x in re.split(r',\s*', m.group(2).strip()) if x.strip()]
        gnames = [x.split()[-1] for x in re.split(r',\s*', gparams.strip()) if x.strip()]
        if len(pparams) != len(gnames): print('param count', name); continue
        for g, q in zip(gnames, pparams):
            ret = re.sub(r'\b%s\b' % re.escape(g), q, ret)
        ret = re.sub(r'(?<![\w.])(singletonCImpl|viewModelCImpl|activityRetainedCImpl)\.', r'switchingProvider.\1.', ret)
        if re.sub(r'\s+', '', ret) == re.sub(r'\s+', '', m.group(4)): continue
        if 'switchingProvider.' in ret and 'switchingProvider;' not in src: print('needs switchingProvider', name); continue
        src = src[:m.start(4)] + ret + src[m.end(4):]
        gen = open(os.path.join(APP, 'DaggerAutopilotApplication_HiltComponents_SingletonC.java')).read()
        imports = dict((i.split('.')[-1], i) for i in re.findall(r'^import ([\w.]+);', gen, re.M))
        for ident in sorted(set(re.findall(r'\b([A-Z]\w+)\b', ret))):
            if ident in imports and ('import %s;' % imports[ident]) not in src and not re.search(r'^import [\w.]+\.%s;' % ident, src, re.M):
                src = re.sub(r'^(package [\w.]+;\n)', r'\1\nimport %s;' % imports[ident], src, count=1, flags=re.M)
        open(p, 'w').write(src)
        print('mended', name)


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == 'join':
        join(*args)
    elif cmd == 'fill':
        fill(*args)
    else:
        mend(args[0], args[1:])
