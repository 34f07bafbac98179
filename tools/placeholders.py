#!/usr/bin/env python3
"""Writes the placeholder PNGs that the code decodes as bitmaps (BitmapFactory.decodeResource,
the first-start guide images, the image loader's default pictures): one solid colour each, no
art. Run once from the repo root: python3 tools/placeholders.py [NAME ...]. Existing files are kept.
"""
import hashlib, os, struct, sys, zlib

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'drawable')
NAMES = ['ic_empty', 'ic_launcher', 'default_small_bg', 'default_big_bg', 'add_car', 'comfirm_adr',
         'confirm_order', 'cut_address_guideimg', 'order_suc', 'shop_list']
# first-start guide pictures lie over the whole screen: see-through, so the screen stays readable
OVERLAYS = {'add_car', 'comfirm_adr', 'confirm_order', 'cut_address_guideimg', 'order_suc', 'shop_list'}
COLOURS = {'ic_empty': (224, 224, 224), 'ic_launcher': (229, 57, 53), 'default_small_bg': (238, 238, 238),
           'default_big_bg': (238, 238, 238)}


def png(width, height, pixel):
    row = b'\x00' + bytes(pixel) * width
    raw = row * height

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 2 if len(pixel) == 3 else 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def colour(name):
    if name in COLOURS:
        return COLOURS[name]
    h = hashlib.md5(name.encode()).digest()
    return (80 + h[0] % 144, 80 + h[1] % 144, 80 + h[2] % 144)


def main(names):
    os.makedirs(OUT, exist_ok=True)
    for name in names:
        path = os.path.join(OUT, name + '.png')
        if os.path.exists(path):
            continue
        size = (96, 64) if name == 'default_big_bg' else (48, 48)
        with open(path, 'wb') as f:
            pixel = colour(name) + ((64,) if name in OVERLAYS else ())
            f.write(png(size[0], size[1], pixel))


if __name__ == '__main__':
    main(sys.argv[1:] or NAMES)
