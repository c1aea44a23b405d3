/*
 * Declares blob uploads built on the Azure Storage client types, from a byte range, a local file
 * path or a stream of known length. Each form can also take an access condition, request options
 * and an operation context.
 */
package com.galbelor.visaapplication.service;

import com.microsoft.azure.storage.AccessCondition;
import com.microsoft.azure.storage.OperationContext;
import com.microsoft.azure.storage.blob.BlobRequestOptions;

import java.io.InputStream;

public interface AzureBlobService {

	/**
	 * The bytes written run from buffer[offset] through buffer[offset + length - 1].
	 */
	void uploadFromByteArray(final byte[] buffer, final int offset, final int length);

	void uploadFromByteArray(final byte[] buffer, final int offset, final int length, final AccessCondition accessCondition,
			BlobRequestOptions options, OperationContext operationContext);

	void uploadFromFile(final String path);

	void uploadFromFile(final String path, final AccessCondition accessCondition, BlobRequestOptions options,
			OperationContext operationContext);

	void upload(InputStream sourceStream, long length, final AccessCondition accessCondition, BlobRequestOptions options,
			OperationContext operationContext);

}
