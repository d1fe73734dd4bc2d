#!/usr/bin/env python3
"""Swap the app package's resource types 0x01 and 0x02 after Debian's aapt (aapt1) has run.

The numeric holder classes come from a build in which anim is type 0x01 and attr type 0x02 (0x7f01.... and
0x7f02....). aapt1 insists that attr is the package's first type, so src/main/res/values/public.xml gives attr
the type 0x01 and anim the type 0x02 (each with the holder's entry number), and this step then swaps the two
type ids everywhere aapt wrote them: resources.arsc and the compiled XML files in the resource APK, and the
generated R classes. After it, R.anim.*, R.attr.* and the resource table carry the holders' values.

Usage: swap_types.py RESOURCE_APK R_SOURCE_DIR
"""
import os, re, struct, sys, zipfile

PKG = 0x7f
A, B = 0x01, 0x02
REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE


def sw(ident):
    if (ident >> 24) == PKG:
        t = (ident >> 16) & 0xff
        if t in (A, B):
            return (ident & 0xff00ffff) | ((B if t == A else A) << 16)
    return ident


def patch_u32(buf, off):
    v = struct.unpack_from('<I', buf, off)[0]
    n = sw(v)
    if n != v:
        struct.pack_into('<I', buf, off, n)


def patch_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    if buf[off + 3] in REF_TYPES:
        patch_u32(buf, off + 4)


def swap_pool_first_two(buf, off):
    """string pool at off: swap the offsets of strings 0 and 1 (type names: index = type id - 1)."""
    typ, hsz, size, count, styles, flags = struct.unpack_from('<HHIIII', buf, off)
    assert typ == 0x0001 and count >= 2
    idx = off + hsz
    s0, s1 = struct.unpack_from('<II', buf, idx)
    struct.pack_into('<II', buf, idx, s1, s0)
    if flags & 1:   # SORTED_FLAG no longer holds
        struct.pack_into('<I', buf, off + 16, flags & ~1)


def patch_arsc(data):
    buf = bytearray(data)
    typ, hsz, size, npk = struct.unpack_from('<HHII', buf, 0)
    assert typ == 0x0002
    off = hsz
    while off < size:
        ctyp, chsz, csz = struct.unpack_from('<HHI', buf, off)
        if ctyp == 0x0200:
            patch_package(buf, off, chsz, csz)
        off += csz
    return bytes(buf)


def patch_package(buf, p, hsz, psz):
    pid = struct.unpack_from('<I', buf, p + 8)[0]
    if pid != PKG:
        return
    type_strings = struct.unpack_from('<I', buf, p + 8 + 4 + 256)[0]
    swap_pool_first_two(buf, p + type_strings)
    off = p + hsz
    end = p + psz
    while off < end:
        ctyp, chsz, csz = struct.unpack_from('<HHI', buf, off)
        if ctyp == 0x0202:      # typeSpec: id u8 at +8
            if buf[off + 8] in (A, B):
                buf[off + 8] = B if buf[off + 8] == A else A
        elif ctyp == 0x0201:    # type
            tid = buf[off + 8]
            if tid in (A, B):
                buf[off + 8] = B if tid == A else A
            flags = buf[off + 9]
            count, start = struct.unpack_from('<II', buf, off + 12)
            assert not flags & 1, 'sparse type chunks are not handled'
            for i in range(count):
                eo = struct.unpack_from('<I', buf, off + chsz + 4 * i)[0]
                if eo == 0xffffffff:
                    continue
                e = off + start + eo
                esz, eflags = struct.unpack_from('<HH', buf, e)
                if eflags & 0x0001:   # complex: parent, count, then maps
                    patch_u32(buf, e + 8)
                    n = struct.unpack_from('<I', buf, e + 12)[0]
                    m = e + esz
                    for _ in range(n):
                        patch_u32(buf, m)          # name (attr id)
                        patch_value(buf, m + 4)
                        m += 12
                else:
                    patch_value(buf, e + esz)
        off += csz


def patch_xml(data):
    buf = bytearray(data)
    typ, hsz, size = struct.unpack_from('<HHI', buf, 0)
    if typ != 0x0003:
        return data
    off = hsz
    while off < size:
        ctyp, chsz, csz = struct.unpack_from('<HHI', buf, off)
        if ctyp == 0x0180:      # resource map
            for q in range(off + chsz, off + csz, 4):
                patch_u32(buf, q)
        elif ctyp == 0x0102:    # start element
            ext = off + chsz
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                patch_value(buf, ext + astart + i * asize + 12)
        elif ctyp == 0x0104:    # CDATA
            patch_value(buf, off + chsz + 4)
        off += csz
    return bytes(buf)


def patch_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = patch_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = patch_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


def patch_r(root):
    pat = re.compile(r'0x7f0([12])([0-9a-fA-F]{4})\b')
    for d, _, fs in os.walk(root):
        for f in fs:
            if f == 'R.java':
                p = os.path.join(d, f)
                s = open(p).read()
                t = pat.sub(lambda m: '0x7f0%s%s' % ('2' if m.group(1) == '1' else '1', m.group(2)), s)
                if t != s:
                    open(p, 'w').write(t)


if __name__ == '__main__':
    patch_apk(sys.argv[1])
    patch_r(sys.argv[2])
