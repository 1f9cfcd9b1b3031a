#!/usr/bin/env python3
# The whole-tree build's file list: what App.kt and the screens (activities, fragments, sheets,
# dialogs, receivers, services, workers) reach through imports, same-package names, fully
# qualified names and imported top-level functions; minus build/stay-out.list (copies that stand
# twice). Prints include-list lines (the files, then stubs/**).
# Usage: python3 build/reach.py > build/include.list   (in a scratch copy; then mvn compile)
import os, re, sys

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
src = os.path.join(root, 'src/main/java')
stay = set(l.strip() for l in open(os.path.join(root, 'build/stay-out.list')) if l.strip() and not l.startswith('#'))

idx, texts = {}, {}
def text(rel):
    if rel not in texts:
        texts[rel] = open(os.path.join(src, rel), errors='replace').read()
    return texts[rel]

for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            rel = os.path.relpath(os.path.join(d, f), src)
            pkg = os.path.dirname(rel).replace('/', '.')
            idx.setdefault(pkg + '.' + f.rsplit('.', 1)[0], []).append(rel)
# classes declared at top level under another name than their file's, FileKt and @file:JvmName facades
decl = re.compile(r'^(?:(?:public|internal|private|abstract|open|final|sealed|data|enum|annotation|inline|value|fun|static)\s+)*'
                  r'(?:class|object|interface|typealias|enum)\s+(\w+)', re.M)
for fq, rels in list(idx.items()):
    for rel in rels:
        names = set(decl.findall(text(rel)))
        if rel.endswith('.kt'):
            names.add(os.path.basename(rel)[:-3] + 'Kt')
            names.update(re.findall(r'@file:JvmName\("(\w+)"\)', text(rel)))
        for n in names:
            pkg = fq.rpartition('.')[0]
            k = (pkg + '.' if pkg else '') + n
            if rel not in idx.setdefault(k, []):
                idx[k].append(rel)
bypkg = {}
for fq, rels in idx.items():
    pkg, _, n = fq.rpartition('.')
    bypkg.setdefault(pkg, {})[n] = rels

def top_level(rel, name):
    return re.search(r'^\s*(?:@\w+\s+)*(?:(?:private|internal|public|inline|operator|infix|suspend|const)\s+)*'
                     r'(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?' + re.escape(name) + r'\b', text(rel), re.M)

def deps(rel):
    s = text(rel)
    pkg = os.path.dirname(rel).replace('/', '.')
    out = set()
    for m in re.findall(r'^import\s+([\w.]+)', s, re.M):
        if m in idx:
            out.update(idx[m]); continue
        parts = m.split('.')
        found = False
        for i in range(len(parts) - 1, 0, -1):
            q = '.'.join(parts[:i])
            if q in idx:
                out.update(idx[q]); found = True; break
        if not found:
            q, _, n = m.rpartition('.')
            for rels in bypkg.get(q, {}).values():
                out.update(r for r in rels if r.endswith('.kt') and top_level(r, n))
    same = bypkg.get(pkg, {})
    if rel.endswith('.kt'):
        for rels in same.values():
            out.update(r for r in rels if r.endswith('.kt') and r != rel
                       and re.search(r'^(?:(?:inline|internal|public|operator|infix|suspend)\s+)*fun\s', text(r), re.M))
    for n in set(re.findall(r'\b([A-Z]\w*)\b', s)):
        out.update(same.get(n, ()))
    for m in re.findall(r'\b([a-zA-Z]\w*(?:\.\w+)+)', s):
        out.update(idx.get(m, ()))
    return out

screen = re.compile(r'(Activity|Fragment|Dialog)\.(kt|java)$|BottomSheet[^/]*\.(kt|java)$|(Receiver|Worker)\.\w+$|Service\.kt$')
roots = ['com/velsalia/mobile/alpha/App.kt'] + sorted(
    r for rels in idx.values() for r in rels if screen.search(r) and '/databinding/' not in r and r not in stay)
seen, todo = set(), list(roots)
while todo:
    r = todo.pop()
    if r in seen or r in stay:
        continue
    seen.add(r)
    todo.extend(deps(r) - seen)
for r in sorted(seen):
    print('src/main/java/' + r)
print('stubs/**')
