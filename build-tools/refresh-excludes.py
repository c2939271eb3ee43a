#!/usr/bin/env python3
"""Grows compile-excludes.txt until kotlinc and javac both pass: each round leaves out the files that fail.
Run after `mvn -B generate-sources`, from an empty list to recompute it (about 12 minutes)."""
import glob, subprocess, re, os, shutil, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
EXC = os.path.join(ROOT, 'compile-excludes.txt')
def load():
    return [l.strip() for l in open(EXC) if l.strip()]
def save(s):
    open(EXC, 'w').write(''.join(x + '\n' for x in sorted(set(s))))
def remove_classes_of(tree, cls):
    """Removes the classes compiled from the sources under src/main/java/<tree>, and no library class beside them."""
    src = os.path.join(ROOT, 'src/main/java')
    for r, _, fs in os.walk(os.path.join(src, tree)):
        for fn in fs:
            base = os.path.join(cls, os.path.relpath(r, src), fn.rsplit('.', 1)[0])
            for c in glob.glob(base + '.class') + glob.glob(base + '$*.class'):
                os.remove(c)
def clean():
    cls = os.path.join(ROOT, 'target/classes')
    for d in os.listdir(os.path.join(ROOT, 'src/main/java')):
        if d == 'androidx':
            remove_classes_of('androidx', cls)
        elif d == 'com':
            remove_classes_of('com/bumptech', cls)
            for sub in ('com/braronia', 'com/slack'):
                shutil.rmtree(os.path.join(cls, sub), ignore_errors=True)
        else:
            shutil.rmtree(os.path.join(cls, d), ignore_errors=True)
    shutil.rmtree(os.path.join(ROOT, 'target/kotlin-ic'), ignore_errors=True)
def run(args):
    p = subprocess.run(['mvn', '-o', '-B'] + args, cwd=ROOT, capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr
kt_re = re.compile(r'\[ERROR\] (?:e: )?file://\S*/filtered-src/(src/main/java/\S+?\.kt):')
java_re = re.compile(r'\[ERROR\] \S*/filtered-src/(src/main/java/\S+?\.java):\[')
rounds = [0]
def short(out):
    ls = out.split('\n'); res = []
    for i, l in enumerate(ls):
        if l.startswith('[ERROR]') and 'filtered-src' in l:
            e = re.sub(r'\S*/filtered-src/src/main/java/', '', l).replace('[ERROR] ', '')
            if e.endswith('.java') or ('.java:[' in e):
                e += ' | ' + ' '.join(x.strip() for x in ls[i+1:i+3] if x.strip().startswith(('symbol', 'location')))
            if e not in res: res.append(e)
    rounds[0] += 1
    open('/tmp/round-%d.log' % rounds[0], 'w').write('\n'.join(res) + '\n')
only_kotlin = '--kotlin' in sys.argv
while True:
    exc = set(load())
    clean()
    rc, out = run(['antrun:run@filter-sources', 'build-helper:add-source@add-r-sources', 'kotlin:compile@compile'])
    bad = set(kt_re.findall(out))
    open('/tmp/kotlin.log', 'w').write(out)
    short(out)
    if rc != 0:
        if not bad:
            print(out[-4000:]); sys.exit(1)
        print('kotlin: excluding', len(bad)); save(exc | bad); continue
    if only_kotlin:
        print('kotlin ok'); break
    rc, out = run(['build-helper:add-source@add-r-sources', 'compiler:compile@java-compile'])
    open('/tmp/javac.log', 'w').write(out)
    short(out)
    bad = set(java_re.findall(out))
    if rc != 0:
        if not bad:
            print(out[-4000:]); sys.exit(1)
        print('javac: excluding', len(bad)); save(exc | bad); continue
    print('all compile; excluded', len(exc)); break
