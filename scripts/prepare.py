#!/usr/bin/env python3
"""Prepares the Android side of the Maven build; exec-maven-plugin runs it in generate-sources.

1. Unpacks the AARs that maven-dependency-plugin copied into target/aar: their classes go into
   target/classes (test-only ones into target/test-classes), since Maven puts no AAR on a class path.
2. Rewrites the AARs' resources into a form Debian's aapt (v1, API 29 framework) reads, runs one
   `aapt package` over the app's and the libraries' resources, and writes a small R class for each
   library package from its R.txt, with the ids of the app's R.
3. Links the sources to compile into target/sources: src/main/java, stubs/ and the R classes.
4. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'org.cymevio.apq'


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, 'aar-unpacked', name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    marker = os.path.join(classes_dir, 'META-INF', 'aar', name)
    if not os.path.exists(marker):
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                        if (entry.endswith('.class') and not entry.startswith('META-INF/')
                                or entry.endswith('.kotlin_module')):
                            z.extract(entry, classes_dir)
        os.makedirs(os.path.dirname(marker), exist_ok=True)
        open(marker, 'w').close()
    return out


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', dump))


def rewrite_values(text, known):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    # Framework attributes newer than API 29: style items naming them go, and in a
    # declare-styleable they become local attributes of the same R.styleable field name.
    def item(m):
        return '' if m.group(1) not in known else m.group(0)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', item, text)
    def styleable(m):
        body, seen = m.group(2), set()
        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                if name[8:] not in known:
                    return '<attr name="android_%s" format="reference|color|dimension|float|integer|string|boolean"/>' % name[8:]
                return '<attr name="%s"/>' % name
            return a.group(0)
        body = re.sub(r'<attr\b([^>]*?)(?:/>|>.*?</attr>)', attr, body, flags=re.S)
        return m.group(1) + body + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    return text


def rewrite_xml(text, known):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) not in known else m.group(0), text)


def library_res(unpacked, known):
    res = os.path.join(unpacked, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        return None
    out = os.path.join(TARGET, 'aar-res', os.path.basename(unpacked))
    if os.path.isdir(out):
        return out
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for folder in os.listdir(res):
        version = re.search(r'-v(\d+)$', folder)
        if version and int(version.group(1)) > 29:
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            src, dst = os.path.join(res, folder, f), os.path.join(out, folder, f)
            if f.endswith('.xml'):
                text = open(src, encoding='utf-8').read()
                text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
                text = rewrite_values(text, known) if folder.startswith('values') else rewrite_xml(text, known)
                open(dst, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(src, dst)
    # Ids that layouts name with @id/ but no file declares with @+id/.
    ids = set()
    for folder, _, files in os.walk(out):
        for f in files:
            if f.endswith('.xml'):
                ids.update(re.findall(r'"@id/(\w+)"', open(os.path.join(folder, f), encoding='utf-8').read()))
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'referenced_ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    return out


def write_library_r(app_r_text, unpacked_dirs, sources):
    symbols, current, pending = {}, None, None
    for line in app_r_text.splitlines():
        if pending is not None:
            pending[1].append(line.strip())
            if ';' in line:
                current[pending[0]] = ' '.join(pending[1])
                pending = None
            continue
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            current = symbols.setdefault(m.group(1), {})
        m = re.match(r'\s*public static final int(?:\[\])? (\w+)\s*=', line)
        if m and current is not None:
            if ';' in line:
                current[m.group(1)] = line.strip()
            else:
                pending = (m.group(1), [line.strip()])
    packages = {}
    for unpacked in unpacked_dirs:
        rtxt, manifest = os.path.join(unpacked, 'R.txt'), os.path.join(unpacked, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if not pkg or pkg.group(1) == PACKAGE:
            continue
        wanted = packages.setdefault(pkg.group(1), {})
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                wanted.setdefault(parts[1], set()).add(parts[2])
    for pkg, wanted in packages.items():
        body = ['package %s;' % pkg, '', 'public final class R {']
        for kind in sorted(wanted):
            decls = [symbols.get(kind, {}).get(n) for n in sorted(wanted[kind])]
            decls = [d for d in decls if d]
            if decls:
                body.append('  public static final class %s {' % kind)
                body += ['    ' + d for d in decls]
                body.append('  }')
        body.append('}')
        path = os.path.join(sources, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write('\n'.join(body) + '\n')


def link_sources(sources):
    if os.path.isdir(sources):
        shutil.rmtree(sources)
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(ROOT, base)
        for folder, _, files in os.walk(top):
            for f in files:
                src = os.path.join(folder, f)
                dst = os.path.join(sources, os.path.relpath(src, top))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)


def main():
    classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
    main_dir, test_dir = os.path.join(TARGET, 'aar', 'main'), os.path.join(TARGET, 'aar', 'test')
    main_aars = sorted(os.listdir(main_dir))
    unpacked = [unpack(os.path.join(main_dir, a), classes) for a in main_aars]
    for a in sorted(os.listdir(test_dir)):
        if a not in main_aars:
            unpack(os.path.join(test_dir, a), test_classes)

    sources = os.path.join(TARGET, 'sources')
    link_sources(sources)

    known = framework_attrs()
    res_dirs = [d for d in (library_res(u, known) for u in unpacked) if d]
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', sources, '--custom-package', PACKAGE, '-F', apk]
    if subprocess.run(cmd).returncode != 0:
        sys.exit('aapt failed')
    app_r = open(os.path.join(sources, *PACKAGE.split('.'), 'R.java'), encoding='utf-8').read()
    write_library_r(app_r, unpacked, sources)

    config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % PACKAGE)


if __name__ == '__main__':
    main()
