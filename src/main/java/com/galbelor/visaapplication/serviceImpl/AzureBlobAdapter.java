/*
 * Stores uploaded files as block blobs in the Azure Blob container that the settings name, creating
 * the container (readable by its blob URLs) when it is missing.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.blob.BlobContainerPublicAccessType;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.CloudBlockBlob;

import java.net.URI;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

@Component
public class AzureBlobAdapter {

	@Value("${azure.storage.connection-string}")
	String connectionString;

	@Value("${azure.storage.container-name}")
	String containerName;

	/**
	 * Each call parses the connection string and resolves the container again; nothing is cached
	 * between uploads.
	 */
	public URI upload(MultipartFile multipartFile) {
		try {
			CloudBlobContainer container = CloudStorageAccount.parse(connectionString).createCloudBlobClient()
					.getContainerReference(containerName);
			// BLOB access lets a blob be read by its URL without listing the container; when the
			// container already exists the call leaves it as it is.
			container.createIfNotExists(BlobContainerPublicAccessType.BLOB, null, null);
			CloudBlockBlob blob = container
					.getBlockBlobReference(UUID.randomUUID() + "-" + multipartFile.getOriginalFilename());
			// Set before the upload so the content type is stored with the blob and served back
			// with it.
			blob.getProperties().setContentType(multipartFile.getContentType());
			blob.upload(multipartFile.getInputStream(), multipartFile.getSize());
			return blob.getUri();
		} catch (Exception e) {
			// Any storage or stream failure is rethrown unchecked, naming the file and keeping the
			// cause.
			throw new RuntimeException("error uploading " + multipartFile.getOriginalFilename() + " to blob storage", e);
		}
	}
}
