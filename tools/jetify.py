#!/usr/bin/env python3
"""Build step (tools/link-res.sh): the SmartRefreshLayout AARs (io.github.scwang90 2.1.0) and ARouter
(com.alibaba:arouter-api 1.5.2) are compiled against the Android Support Library and rely on Jetifier, which Android's Gradle plugin runs on them.
This does the same for their classes here: it renames the support classes they name in each class
file's constant pool to the AndroidX ones. Usage: jetify.py DIR (every .class below DIR, in place)."""
import os, re, struct, sys

RENAMES = [  # (support prefix, AndroidX prefix), first match wins
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def rename(name):
    for old, new in RENAMES:
        if name.startswith(old):
            return new + name[len(old):]
    sys.exit(f'jetify.py: no AndroidX name for {name}')

def jetify(data):
    out, pos, count = bytearray(data[:10]), 10, struct.unpack('>H', data[8:10])[0]
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = re.sub(rb'android/support/[\w/$]+', lambda m: rename(m.group(0).decode()).encode(),
                          data[pos + 3:pos + 3 + length])
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + SIZES[tag]]
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            path = os.path.join(root, f)
            with open(path, 'rb') as fh:
                data = fh.read()
            if b'android/support/' in data:
                with open(path, 'wb') as fh:
                    fh.write(jetify(data))
