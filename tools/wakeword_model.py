#!/usr/bin/env python3
"""Writes src/main/assets/wakeword_v2.onnx, the stand-in for the app's trained wake-word model.

Same input and output as the app's model: input "pcm" float32 [1, 24000] (1.5 s at 16 kHz),
output "logits" float32 [1, 2], class 1 = wake word. The stand-in detects no word: its logits
come from the loudness of the window, [0, K * (rms(pcm) - T)], so P(wake) = sigmoid(K * (rms - T))
is high for a window that holds speech and near 0 for silence. The protobuf is written by hand
(ONNX IR 7, opset 13), with no outside package. Run: python3 tools/wakeword_model.py
"""
import os
import struct

K, T = 300.0, 0.05  # P(wake) = 0.95 at rms 0.06 (speech filling about half the window); ~0 for silence


def varint(n):
    out = b""
    while True:
        b = n & 0x7F
        n >>= 7
        if n:
            out += bytes([b | 0x80])
        else:
            return out + bytes([b])


def field(num, value):
    if isinstance(value, int):
        return varint(num << 3) + varint(value)
    if isinstance(value, str):
        value = value.encode()
    return varint(num << 3 | 2) + varint(len(value)) + value


def value_info(name, dims):
    shape = b"".join(field(1, field(1, d)) for d in dims)
    return field(1, name) + field(2, field(1, field(1, 1) + field(2, shape)))


def tensor(name, dims, floats):
    return (b"".join(field(1, d) for d in dims) + field(2, 1) + field(8, name)
            + field(9, struct.pack("<%df" % len(floats), *floats)))


def node(op, inputs, outputs, attrs=b""):
    return (b"".join(field(1, i) for i in inputs) + b"".join(field(2, o) for o in outputs)
            + field(4, op) + attrs)


axes = field(5, field(1, "axes") + field(8, 1) + field(20, 7))
keep = field(5, field(1, "keepdims") + field(3, 1) + field(20, 2))
graph = (field(1, node("Mul", ["pcm", "pcm"], ["square"]))
         + field(1, node("ReduceMean", ["square"], ["mean_square"], axes + keep))
         + field(1, node("Sqrt", ["mean_square"], ["rms"]))
         + field(1, node("Mul", ["rms", "weight"], ["scaled"]))
         + field(1, node("Add", ["scaled", "bias"], ["logits"]))
         + field(2, "wakeword_energy")
         + field(5, tensor("weight", [1, 2], [0.0, K]))
         + field(5, tensor("bias", [1, 2], [0.0, -K * T]))
         + field(11, value_info("pcm", [1, 24000]))
         + field(12, value_info("logits", [1, 2])))
model = field(1, 7) + field(2, "wakeword_model.py") + field(7, graph) + field(8, field(2, 13))

path = os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "wakeword_v2.onnx")
with open(path, "wb") as f:
    f.write(model)
