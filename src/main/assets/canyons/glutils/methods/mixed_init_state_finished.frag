// placeholder shader
float initState(float s) {
  return 1.0;
}
