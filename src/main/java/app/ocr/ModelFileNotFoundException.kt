package app.ocr

/** Thrown when a model or dictionary file doesn't exist. */
class ModelFileNotFoundException(path: String) :
  Exception("PaddleOCR model file not found: $path")
