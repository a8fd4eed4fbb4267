// placeholder shader
float initState(float s) {
  return s;
}
